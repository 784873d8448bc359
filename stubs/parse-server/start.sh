#!/usr/bin/env bash
# Starts the app's backend on this machine (run as root): the real Parse Server from npm on Debian's
# PostgreSQL, on loopback, uploads the category logos, and seeds it once with the Channel rows of
# each Menu category and the Config row.
set -e
cd "$(dirname "$0")"
pg_ctlcluster 15 main status >/dev/null || pg_ctlcluster 15 main start
su postgres -c "psql -tAc \"SELECT 1 FROM pg_roles WHERE rolname = 'tv'\"" | grep -q 1 ||
	su postgres -c "psql -c \"CREATE ROLE tv LOGIN PASSWORD 'tv'\" -c 'CREATE DATABASE tv OWNER tv'"
[ -d node_modules ] || npm ci --no-audit --no-fund
URL=http://127.0.0.1:1337/parse
curl -sf $URL/health >/dev/null ||
	nohup node_modules/.bin/parse-server config.json >parse-server.log 2>&1 &
for i in $(seq 60); do curl -sf $URL/health >/dev/null && break; sleep 1; done
H=(-H 'X-Parse-Application-Id: pakistan-tv' -H 'X-Parse-Master-Key: pakistan-tv-master')
for f in logos/*.png; do curl -sf "${H[@]}" -H 'Content-Type: image/png' --data-binary @$f $URL/files/${f#logos/} >/dev/null; done
curl -sf "${H[@]}" $URL/classes/Config/tvConfig01 >/dev/null && exit 0
post() { curl -sf "${H[@]}" -H 'Content-Type: application/json' -d "$2" $URL/classes/$1 >/dev/null; }
while IFS='|' read -r category title; do
	post Channel "{\"category\": \"$category\", \"title\": \"$title\"}"
done <<'ROWS'
pakistan|PTV Home
pakistan|Geo TV
pakistan|ARY Digital
india|Star Plus
india|Zee TV
india|Sony TV
india|Colors TV
news|Geo News
news|ARY News
news|Dunya News
sports|PTV Sports
sports|Ten Sports
sports|Star Sports
music|9XM
music|MTV India
music|B4U Music
ROWS
post Config '{"objectId": "tvConfig01", "banned": false, "admobBanned": true,
	"packageName": "online.cybevel.tv.pakistan", "publisherName": "Cybevel Online"}'
