#!/usr/bin/env bash
# Makes com.daltafen.piston.R, the unpacked AARs' R classes and the resource table with Debian's aapt.
# Usage: tools/aapt.sh <target dir> <unpacked AARs dir>
set -euo pipefail
target=$1 aars=$2
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=() packages=()
for aar in "$aars"/*/; do
  [ -d "$aar/res" ] || continue
  # Debian's aapt knows <item type="id"> but not the newer <id> tag.
  # (sed only the files that still need it: checks run at once, and rewriting every file races.)
  grep -rl --include='*.xml' '<id name="' "$aar"/res/values* 2>/dev/null | xargs -r sed -i 's|<id name="\([^"]*\)"[^>]*/>|<item type="id" name="\1"/>|g' || true
  # framework-res (API 29) lacks android:lStar (core 1.6+): an app attr of that field name keeps R.styleable
  # ColorStateListItem_android_lStar for core's ColorStateListInflaterCompat (never set, so app:lStar applies).
  grep -rl --include='*.xml' '<attr name="android:lStar"/>' "$aar"/res/values* 2>/dev/null | xargs -r sed -i 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|g' || true
  [ -d "$aar/res" ] && args+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --min-sdk-version 24 \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$extra"
