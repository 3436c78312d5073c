#!/usr/bin/env bash
# Run by Maven in generate-sources: make-r.sh <aar>...
# Maven puts no AAR on a class path, so each AAR's classes go into target/classes; then one aapt run
# makes R for the app and for every AAR that has resources, and target/res.apk for Robolectric.
set -eu
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf target/aar target/r
mkdir -p target/aar target/classes target/r
res=(); pkgs=()
for a in "$@"; do
  d=target/aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d target/classes; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -I "$framework" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/r -F target/res.apk
