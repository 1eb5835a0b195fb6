#!/bin/sh
# Run by Maven (antrun, generate-sources): unpacks the classes of each AAR that copy-dependencies put
# in target/aars into target/classes, then makes R and the resource apk with Debian's aapt from the
# app's resources and those of the AARs.
set -e
aars=target/aars
gen=target/generated-sources/r
mkdir -p target/classes "$gen"
res=""
packages=""
for aar in "$aars"/*.aar; do
  dir="${aar%.aar}"
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # aapt 1 does not know the <id name="..."/> tag.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.* package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F target/resources.apk
