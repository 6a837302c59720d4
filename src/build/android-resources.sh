#!/usr/bin/env bash
# Android resource step of the Maven build (no Android SDK, no Gradle).
# Called by exec-maven-plugin in generate-sources:
#   android-resources.sh BASEDIR BUILD_DIR RUNTIME_AAR_LIST TEST_AAR_LIST
# RUNTIME_AAR_LIST / TEST_AAR_LIST: files written by dependency:build-classpath
# (includeTypes=aar), ':'-separated, in Maven's resolution order.
# Needs: aapt (Debian package aapt), framework-res.apk (android-framework-res), unzip, perl.
set -euo pipefail

BASE=$1; OUT=$2; RUNTIME_LIST=$3; TEST_LIST=$4
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
TOOLS=$BASE/src/build
W=$OUT/android                      # work dir
GEN=$OUT/generated-sources/aapt-r   # R classes of the libraries (added as a source root by build-helper)

command -v "$AAPT" >/dev/null || { echo "android-resources: '$AAPT' not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# The app's sources less the files left out of the build (src/build/excluded.txt, one path under src/main/java a line)
rm -rf "$OUT/java-src"; cp -r "$BASE/src/main/java" "$OUT/java-src"
sed -e '/^#/d' -e '/^[[:space:]]*$/d' "$TOOLS/excluded.txt" | while read -r f; do rm -f "$OUT/java-src/$f"; done

APP_PKG=$(perl -0777 -ne 'print $1 if /<manifest\b[^>]*?\bpackage="([^"]+)"/s' "$MANIFEST")
mkdir -p "$W/aars" "$W/res" "$W/assets" "$W/symbols" "$OUT/classes" "$OUT/test-classes"
rm -rf "$GEN" "$W/res" "$W/assets"; mkdir -p "$GEN" "$W/res" "$W/assets"

# dir name for an .aar: <last groupId segment>_<file name without .aar>, e.g. fresco_soloader-2.6.0
aar_dir() { local f=$1; echo "$W/aars/$(basename "$(dirname "$(dirname "$(dirname "$f")")")")_$(basename "$f" .aar)"; }

unpack() {   # unpack the aar once (re-unpack when the .aar is newer than the stamp)
  local f=$1 d; d=$(aar_dir "$f")
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"; touch "$d/.unpacked"
  fi
  echo "$d"
}

add_classes() {   # classes.jar + libs/*.jar of an unpacked aar -> a class output dir
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}

read_list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }

RES_ARGS=(); PKG_DIRS=()
while IFS= read -r f; do
  [ -n "$f" ] || continue
  d=$(unpack "$f")
  add_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$W/res/$(basename "$d")"; cp -r "$d/res" "$r"; RES_ARGS+=(-S "$r")
  fi
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$W/assets/"
  PKG_DIRS+=("$d")
done < <(read_list "$RUNTIME_LIST")

# AARs only in test scope (androidx.test:monitor, espresso-idling-resource from robolectric): classes only
declare -A RUNTIME=(); while IFS= read -r f; do RUNTIME[$f]=1; done < <(read_list "$RUNTIME_LIST")
while IFS= read -r f; do
  [ -n "$f" ] && [ -z "${RUNTIME[$f]:-}" ] || continue
  add_classes "$(unpack "$f")" "$OUT/test-classes"
done < <(read_list "$TEST_LIST")

# aapt v1 compatibility rewrite of the copied AAR resources (never of the app's own res/)
if [ ! -s "$W/framework-attrs.txt" ] || [ "$FRAMEWORK_RES" -nt "$W/framework-attrs.txt" ]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" | perl -ne 'print "$1\n" if /spec resource 0x01[0-9a-f]{6} android:attr\/(\w+)/' | sort -u > "$W/framework-attrs.txt"
fi
if [ "${AAPT1_COMPAT:-1}" = 1 ]; then
  [ ${#RES_ARGS[@]} -gt 0 ] && perl "$TOOLS/aapt1-compat.pl" "$W/framework-attrs.txt" "$W"/res/*
fi

[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$W/assets/"
ASSET_ARGS=(); [ -n "$(ls -A "$W/assets")" ] && ASSET_ARGS=(-A "$W/assets")

# The app's res, plus public.xml/ids.xml derived from the hand-written R.java (pins every id it names)
rm -rf "$W/app-res"; cp -r "$APP_RES" "$W/app-res"; mkdir -p "$W/app-res/values"
APP_R=$BASE/src/main/java/${APP_PKG//.//}/R.java
SWAP=""
[ -f "$APP_R" ] && SWAP=$(perl "$TOOLS/r-to-public.pl" "$APP_R" "$W/app-res/values")

# -S order = priority: app res first, then AARs in Maven resolution order (later -S are overlays of lower priority)
rm -rf "$W/r-app"; mkdir -p "$W/r-app"
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" -S "$W/app-res" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -F "$OUT/resources.ap_" \
  -J "$W/r-app" --output-text-symbols "$W/symbols"

if [ -n "$SWAP" ]; then   # aapt v1 put attr at 0x01; give attr and the other type their R.java type ids back
  JAVA=${JAVA_HOME:+$JAVA_HOME/bin/}java
  "$JAVA" "$TOOLS/ResTypeSwap.java" "$OUT/resources.ap_" "$OUT/resources.ap_" $SWAP
  set -- $SWAP
  perl -pi -e "s/\\b0x7f($1|$2)([0-9a-f]{4})\\b/'0x7f'.(\$1 eq '$1' ? '$2' : '$1').\$2/ge" "$W/symbols/R.txt"
fi

if [ -f "$APP_R" ]; then
  rm -rf "$W/r-app"   # aapt's R.java for the app package is thrown away: the hand-written one is compiled
else
  cp -r "$W/r-app/." "$GEN/"
fi

# R classes for the libraries: the symbols each AAR's R.txt lists, with the ids of the table just built
perl "$TOOLS/gen-lib-r.pl" "$W/symbols/R.txt" "$GEN" "$APP_PKG" "${PKG_DIRS[@]}"
echo "android-resources: $(printf '%s\n' "${RES_ARGS[@]}" | grep -vc -- '^-S$') AAR res dirs, $(find "$GEN" -name R.java | wc -l) library R classes, $OUT/resources.ap_"
