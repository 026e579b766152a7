#!/bin/bash
# Run by maven-antrun in generate-sources. Unpacks every AAR in target/aars.txt, puts its classes
# into target/classes, compiles src/main/res + every AAR's res with aapt (v1) into target/app.ap_
# and writes R.java for the app and for every library package to target/generated-sources/r.
# The old support library (material-dialogs' base) gives its classes only: its resources repeat AppCompat's.
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
RES=(-S src/main/res); ASSETS=(); PKGS=(brameno.library)
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
mkdir -p $T/aars $T/classes
for aar in $(tr ':' ' ' < $T/aars.txt); do        # resolution order = overlay priority
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    rm -rf "$d.tmp" && unzip -qq -o "$aar" -d "$d.tmp"
    if [ -d "$d.tmp/res" ]; then                  # aapt2-only syntax that aapt1 rejects:
      find "$d.tmp/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d.tmp/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    mv "$d.tmp" "$d"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qq -o "$j" -d $T/classes; done
  case "$aar" in */com/android/support/*|*/android/arch/*) continue;; esac
  [ ! -d "$d/res" ] || RES+=(-S "$d/res")
  [ ! -d "$d/assets" ] || ASSETS+=(-A "$d/assets")
  [ ! -s "$d/R.txt" ] || PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
IN=(aapt.sh src/main/AndroidManifest.xml src/main/res $T/aars.txt); [ ! -d src/main/assets ] || IN+=(src/main/assets)
if [ -f $T/app.ap_ ] && [ -z "$(find "${IN[@]}" -newer $T/app.ap_ | head -1)" ]; then echo "aapt: up to date"; exit 0; fi
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" \
  "${RES[@]}" "${ASSETS[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J $T/generated-sources/r -F $T/app.ap_
echo "aapt: $((${#RES[@]} / 2)) res dirs, R.java for app + ${#PKGS[@]} library packages -> $T/app.ap_"
