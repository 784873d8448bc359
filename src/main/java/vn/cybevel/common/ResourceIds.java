/*
 * Holds fixed resource ID constants in nested classes by kind: colors, view IDs, layouts, strings
 * and styleable attributes. Nothing is computed at run time. The int fields are compile-time
 * constants, so javac copies their values into each class that reads them, and a changed value
 * takes effect there only after that class is recompiled. The int[] fields have final references,
 * but their elements can still be written. In Styleables, each group of index constants names
 * positions in the int[] array that shares its prefix.
 */
package vn.cybevel.common;

public final class ResourceIds {
    /**
     * 21 color IDs, listed by name rather than by value; no two share a value.
     */
    public static final class Colors {
        public static final int aqua = 0x7f06001c;
        public static final int black = 0x7f060022;
        public static final int blue = 0x7f060020;
        public static final int dialog = 0x7f060024;
        public static final int fuchsia = 0x7f060013;
        public static final int gray = 0x7f060016;
        public static final int gray_dark = 0x7f060017;
        public static final int gray_light = 0x7f060018;
        public static final int green = 0x7f06001f;
        public static final int lime = 0x7f06001d;
        public static final int main = 0x7f060023;
        public static final int maroon = 0x7f06001b;
        public static final int navy = 0x7f060021;
        public static final int olive = 0x7f060019;
        public static final int purple = 0x7f06001a;
        public static final int red = 0x7f060014;
        public static final int silver = 0x7f060015;
        public static final int teal = 0x7f06001e;
        public static final int transparent = 0x7f060010;
        public static final int white = 0x7f060011;
        public static final int yellow = 0x7f060012;
    }

    /**
     * Four view IDs, sorted by name, so their values do not rise in listing order: contentWebView
     * is listed second but has the largest value.
     */
    public static final class Ids {
        public static final int closeButton = 0x7f070020;
        public static final int contentWebView = 0x7f070046;
        public static final int dmWebVideoView = 0x7f070021;
        public static final int titleTextView = 0x7f070045;
    }

    public static final class Layouts {
        public static final int a_dm = 0x7f030001;
        public static final int d_ads = 0x7f030019;
    }

    /**
     * 29 string IDs. MainActivity reads same-named strings, such as menu_search and
     * app_support_mail, through R.string rather than through this class.
     */
    public static final class Strings {
        public static final int app_name = 0x7f080029;
        public static final int app_report_mail = 0x7f08002c;
        public static final int app_support_mail = 0x7f08002b;
        public static final int appaction_error = 0x7f08002f;
        public static final int appaction_exit_moreapp_message = 0x7f080032;
        public static final int appaction_exit_moreapp_negative = 0x7f080034;
        public static final int appaction_exit_moreapp_positive = 0x7f080033;
        public static final int appaction_newapp_message = 0x7f080035;
        public static final int appaction_newapp_negative = 0x7f080037;
        public static final int appaction_newapp_positive = 0x7f080036;
        public static final int appaction_no_store_installed = 0x7f08002e;
        public static final int appaction_share = 0x7f080030;
        public static final int appaction_share_message = 0x7f080031;
        public static final int apprate_message = 0x7f080039;
        public static final int apprate_negative = 0x7f08003b;
        public static final int apprate_positive = 0x7f08003a;
        public static final int apprate_title = 0x7f080038;
        public static final int ga_id = 0x7f080028;
        public static final int globalads_title = 0x7f08002d;
        public static final int menu_more_app = 0x7f08003e;
        public static final int menu_rate_app = 0x7f08003d;
        public static final int menu_refresh = 0x7f08003c;
        public static final int menu_search = 0x7f080041;
        public static final int menu_send_mail = 0x7f080040;
        public static final int menu_share_app = 0x7f08003f;
        public static final int menu_subscribe = 0x7f080042;
        public static final int network_error = 0x7f080043;
        public static final int network_unavailable = 0x7f080044;
        public static final int sample = 0x7f08002a;
    }

    /**
     * Index constants come first and the attribute arrays last; every index must stay below the
     * length of its array.
     */
    public static final class Styleables {
        /**
         * Common has one entry, so its only valid index is 0.
         */
        public static final int Common_effectColor = 0x00000000;
        /**
         * Listed by name, not by index: LoadingImageView runs 0 to 6 across its 7 entries, with
         * isResize 0, isStoreLargeFile 1, widthRoundedCorner 2 and scaleSize 3.
         */
        public static final int LoadingImageView_isResize = 0x00000000;
        public static final int LoadingImageView_isStoreLargeFile = 0x00000001;
        public static final int LoadingImageView_resizeHeight = 0x00000005;
        public static final int LoadingImageView_resizeWidth = 0x00000004;
        public static final int LoadingImageView_roundedCorner = 0x00000006;
        public static final int LoadingImageView_scaleSize = 0x00000003;
        public static final int LoadingImageView_widthRoundedCorner = 0x00000002;
        /**
         * PhotoStrip indices 0 to 5 cover its 6 entries; photoSize is the first slot, and
         * photoBorderStrokeColor (4) comes before photoBorderColor (5).
         */
        public static final int PhotoStrip_photoBorder = 0x00000002;
        public static final int PhotoStrip_photoBorderColor = 0x00000005;
        public static final int PhotoStrip_photoBorderStroke = 0x00000003;
        public static final int PhotoStrip_photoBorderStrokeColor = 0x00000004;
        public static final int PhotoStrip_photoSize = 0x00000000;
        public static final int PhotoStrip_photoSpacing = 0x00000001;
        /**
         * RetryButton indices 0 to 6 cover its 7 entries; buttonTextSize (2) comes before
         * buttonTextColor (3) in the array, though it is listed after it.
         */
        public static final int RetryButton_buttonBackground = 0x00000000;
        public static final int RetryButton_buttonText = 0x00000001;
        public static final int RetryButton_buttonTextColor = 0x00000003;
        public static final int RetryButton_buttonTextSize = 0x00000002;
        public static final int RetryButton_errorText = 0x00000004;
        public static final int RetryButton_errorTextColor = 0x00000006;
        public static final int RetryButton_errorTextSize = 0x00000005;
        /**
         * SegmentedButton indices run 0 to 10 (0x0a) and match its 11 entries.
         */
        public static final int SegmentedButton_btnPaddingBottom = 0x0000000a;
        public static final int SegmentedButton_btnPaddingTop = 0x00000009;
        public static final int SegmentedButton_cornerRadius = 0x00000008;
        public static final int SegmentedButton_gradientColorOffEnd = 0x00000003;
        public static final int SegmentedButton_gradientColorOffStart = 0x00000002;
        public static final int SegmentedButton_gradientColorOnEnd = 0x00000001;
        public static final int SegmentedButton_gradientColorOnStart = 0x00000000;
        public static final int SegmentedButton_gradientColorSelectedEnd = 0x00000005;
        public static final int SegmentedButton_gradientColorSelectedStart = 0x00000004;
        public static final int SegmentedButton_segmentStrokeColor = 0x00000006;
        public static final int SegmentedButton_segmentStrokeWidth = 0x00000007;
        /**
         * Semantics indices 0 to 4 cover its 5 entries, from radiusTopLeft at 0 to
         * useColorInConfig at 4.
         */
        public static final int Semantics_radiusBottomLeft = 0x00000002;
        public static final int Semantics_radiusBottomRight = 0x00000003;
        public static final int Semantics_radiusTopLeft = 0x00000000;
        public static final int Semantics_radiusTopRight = 0x00000001;
        public static final int Semantics_useColorInConfig = 0x00000004;
        /**
         * Adding or removing an element in any of these arrays shifts every later position, so the
         * index constants of that prefix must be renumbered with it.
         */
        public static final int[] Common = new int[]{0x7f010097};
        public static final int[] LoadingImageView = new int[]{0x7f010098, 0x7f010099, 0x7f01009a, 0x7f01009b, 0x7f01009c, 0x7f01009d, 0x7f01009e};
        public static final int[] PhotoStrip = new int[]{0x7f01008c, 0x7f01008d, 0x7f01008e, 0x7f01008f, 0x7f010090, 0x7f010091};
        public static final int[] RetryButton = new int[]{0x7f01009f, 0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4, 0x7f0100a5};
        /**
         * SegmentedButton's 11 entries pair with the indices above, with gradientColorOnStart at 0
         * as its first slot.
         */
        public static final int[] SegmentedButton = new int[]{0x7f010081, 0x7f010082, 0x7f010083, 0x7f010084, 0x7f010085, 0x7f010086, 0x7f010087, 0x7f010088, 0x7f010089, 0x7f01008a, 0x7f01008b};
        public static final int[] Semantics = new int[]{0x7f010092, 0x7f010093, 0x7f010094, 0x7f010095, 0x7f010096};
    }
}
