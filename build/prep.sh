#!/usr/bin/env bash
# Puts the Android libraries of build/libs.txt on the class path and builds the app's R and
# resource package with Debian's aapt (there is no Android Gradle plugin here). Run by Maven in
# generate-sources; $1 is Maven's local repository.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target; repo=$1
mkdir -p $t/libs $t/aar $t/classes $t/test-classes $t/gen
deps=$(grep -v '^#' build/libs.txt | awk -F: '{ printf "<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n", $1, $2, $3, $4 }')
cat > $t/libs-pom.xml <<POM
<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>libs</artifactId><version>1</version>
<dependencies>$deps</dependencies></project>
POM
mvn -q -B -f $t/libs-pom.xml -Dmaven.repo.local="$repo" dependency:copy-dependencies -DoutputDirectory=../$t/libs
# unzip says 11 when the jar has no META-INF to leave out
unz() { unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
res=(); pkgs=()
while IFS=: read -r g a v type scope; do
  f=$t/libs/$a-$v.$type; out=$t/classes
  [ "${scope:-}" = test ] && out=$t/test-classes
  if [ "$type" = aar ]; then
    d=$t/aar/$a; rm -rf "$d"; unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unz "$j" $out; done
    if [ -f "$d/R.txt" ] && [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
      # aapt v1 refuses <id name="x"/>, format= on android: attributes, and @id/x used before it is declared.
      find "$d/res" -name '*.xml' -exec sed -i -E 's/<id name="([^"]*)"[^/]*\/>/<item type="id" name="\1"\/>/; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/"@id\//"@+id\//g' {} +
      res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1):$d/R.txt")
    fi
  else
    unz "$f" $out
  fi
done < <(grep -v '^#' build/libs.txt)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J $t/gen --output-text-symbols $t/gen -F $t/resources.ap_
# Each library's R holds its own symbols (its R.txt) with the app's ids.
for p in "${pkgs[@]}"; do
  pkg=${p%%:*}; dir=$t/gen/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" 'NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; val[k] = substr($0, 4); next }
    { k = $2 " " $3; if (!(k in val)) next; if ($2 != cur) { if (cur != "") print "}"; cur = $2; print "public static final class " cur " {" }
      print "public static " $1 " " $3 " = " val[k] ";" }
    BEGIN { print "package " pkg ";\npublic final class R {" } END { if (cur != "") print "}"; print "}" }' \
    $t/gen/R.txt "${p#*:}" > "$dir/R.java"
done
echo "$repo/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar:$PWD/$t/classes" > $t/cp.txt
