package vn.cybevel.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import vn.cybevel.common.utils.Log;

/**
 * An ImageView that loads the image at a URL (http, https or file) off the main thread. A grey
 * placeholder shows until the image is there, and stays when it cannot be loaded.
 */
public class LoadingImageView extends ImageView {
	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUrl(final String url) {
		setImageDrawable(new ColorDrawable(Color.GRAY));
		if (url == null || url.isEmpty()) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(url).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					if (bitmap != null) {
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					Log.i("Image not loaded: " + url + ": " + e);
				}
			}
		}).start();
	}
}
