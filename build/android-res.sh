#!/usr/bin/env bash
# Turns the AAR dependencies that Maven resolved into things javac/kotlinc/Robolectric can use,
# and compiles the app's resources with Debian's aapt (aapt1).
#
# Called by exec-maven-plugin in the generate-sources phase, after maven-dependency-plugin
# wrote the AAR lists (build-classpath with includeTypes=aar):
#   target/aar/main.list  AARs of scope compile+runtime, in Maven's resolution order
#   target/aar/test.list  AARs of every scope (test-only ones = test.list minus main.list)
#
# Steps:
#  1. unzip each AAR into target/aar/<group_artifact-version>/ (classes.jar, libs/, res/, manifest)
#  2. merge every classes.jar (and libs/*.jar) of main AARs into target/classes, and of test-only
#     AARs into target/test-classes: these directories are already on the kotlinc/javac/surefire
#     classpaths, which is how the AAR code gets onto them without any Maven classpath hacks.
#  3. aapt package: -S app res first, then each AAR res (first -S wins on conflicts) -> the app's
#     R.java (-J), R.txt with the final ids, and a resource APK (-F) that Robolectric loads in
#     binary-resources mode.
#  4. gen-r.py: an R class for each AAR package (androidx.appcompat.R, ...) from the AAR's R.txt
#     and the final ids (--extra-packages would also work but writes 60 copies of the full 2.6 MB R).
set -euo pipefail

BASEDIR=$1            # ${project.basedir}
TARGET=$2             # ${project.build.directory}
LOCAL_REPO=$3         # ${settings.localRepository}

AAPT=${AAPT:-aapt}
# The framework aapt compiles against (-I): Debian's framework-res.apk (API 29).
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
FRAMEWORK_API=${ANDROID_FRAMEWORK_API:-29}      # API level of FRAMEWORK_RES (res folders above it are dropped)
MIN_SDK=${ANDROID_MIN_SDK:-21}
TARGET_SDK=${ANDROID_TARGET_SDK:-35}

AARDIR=$TARGET/aar
GEN=$TARGET/generated-sources/r
APK=$TARGET/app-resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
FILTER=$BASEDIR/build/filter-aar-res.py

split() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

# name of the unpack dir for an AAR file in the local repository: group_path/artifact/version/x.aar
dirname_for() {
  local rel=${1#"$LOCAL_REPO"/}
  rel=${rel%/*}                # group/path/artifact/version
  echo "${rel//\//_}"
}

unpack() {   # $1 = aar file, $2 = classes destination
  local aar=$1 dest=$2 d
  d=$AARDIR/$(dirname_for "$aar")
  if [[ ! -f $d/.stamp || $aar -nt $d/.stamp || $(cat "$d/.stamp") != "$FRAMEWORK_RES" ]]; then
    rm -rf "$d"; mkdir -p "$d"
    # -o overwrite, -q quiet; exit code 11 = "no match" for optional entries like libs/*
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [[ $? == 11 ]]
    # rewrite/drop resources aapt1 (framework API 29) cannot compile; see filter-aar-res.py
    if [[ -d $d/res ]]; then python3 "$FILTER" "$d/res" "$NAMES" "$FRAMEWORK_API"; fi
    echo "$FRAMEWORK_RES" > "$d/.stamp"
  fi
  local jar
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $jar ]] || continue
    # keep META-INF/*.kotlin_module (kotlinc needs them for top-level functions), drop MANIFEST/signatures
    unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || [[ $? == 11 ]]
  done
  echo "$d"
}

mkdir -p "$AARDIR" "$TARGET/classes" "$TARGET/test-classes"


# names of everything the framework aapt compiles against defines ("attr/lStar", "color/...")
NAMES=$AARDIR/framework-names-$(basename "$FRAMEWORK_RES").txt
if [[ ! -f $NAMES || $FRAMEWORK_RES -nt $NAMES ]]; then
  "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([^:]*\):.*/\1/p' | sort -u > "$NAMES"
fi

main_dirs=()
while read -r aar; do main_dirs+=("$(unpack "$aar" "$TARGET/classes")"); done < <(split "$AARDIR/main.list")

declare -A in_main=()
while read -r aar; do in_main[$aar]=1; done < <(split "$AARDIR/main.list")
while read -r aar; do
  [[ -n ${in_main[$aar]:-} ]] || unpack "$aar" "$TARGET/test-classes" > /dev/null
done < <(split "$AARDIR/test.list")

# ---- aapt -----------------------------------------------------------------------------------
res_args=(-S "$APP_RES")
lib_r=()
for d in "${main_dirs[@]}"; do
  [[ -d $d/res ]] && res_args+=(-S "$d/res")
  if [[ -f $d/AndroidManifest.xml && -f $d/R.txt ]]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [[ -n $p ]] && lib_r+=("$p=$d/R.txt")
  fi
done

rm -rf "$GEN" "$TARGET/aapt"; mkdir -p "$GEN" "$TARGET/aapt"
cmd=("$AAPT" package -f -m --auto-add-overlay --no-crunch
     --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
     -M "$MANIFEST" "${res_args[@]}" -I "$FRAMEWORK_RES"
     -J "$GEN" --output-text-symbols "$TARGET/aapt" -F "$APK")
printf '%q ' "${cmd[@]}" > "$TARGET/aapt-command.txt"; echo >> "$TARGET/aapt-command.txt"
"${cmd[@]}"

# R classes of the libraries (androidx.appcompat.R, com.google.android.material.R, ...)
APP_PACKAGE=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
python3 "$BASEDIR/build/gen-r.py" "$TARGET/aapt/R.txt" "$GEN" "$APP_PACKAGE" "${lib_r[@]}" 2> "$TARGET/aapt/gen-r.log"
tail -1 "$TARGET/aapt/gen-r.log"
echo "aapt: ${#main_dirs[@]} AARs, $(( ${#res_args[@]} / 2 )) res dirs -> $APK"
