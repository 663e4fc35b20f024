#!/usr/bin/env bash
# Build step before javac: unpacks the AARs that Maven copied (classes into the class folders,
# res/ for aapt) and makes R.java and the resource apk with Debian's aapt.
# Usage: aapt.sh AAR_DIR GEN_DIR CLASSES_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 gen=$2 classes=$3 testclasses=$4
res_args=() packages=()
mkdir -p "$gen" "$classes" "$testclasses"
for aar in "$aars"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  out="$aars/unpacked/$(basename "$aar" .aar)"
  [ -d "$out" ] || { mkdir -p "$out"; unzip -qo "$aar" -d "$out"; }
  dest=$classes; [ "$scope" = test ] && dest=$testclasses
  [ -f "$out/classes.jar" ] && unzip -qo "$out/classes.jar" -d "$dest" -x 'META-INF/*'
  [ "$scope" = test ] && continue
  if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then res_args+=(-S "$out/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$(dirname "$gen")/../resources.ap_"
