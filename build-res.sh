#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in target/aars.
# AAR classes -> target/classes (jetified if built on the old support lib); aapt -> R.java for the app and
# every library package + target/resources.ap_; Robolectric's com/android/tools/test_config.properties.
set -e
T=target FW=/usr/share/android-framework-res/framework-res.apk
[ -x /usr/bin/aapt ] && [ -f $FW ] || { apt-get update -qq; DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res; }
# nothing changed since the last run: keep R.java as is (no full recompile)
[ -f $T/resources.ap_ ] && [ -z "$(find pom.xml $0 src/main/AndroidManifest.xml src/main/res src/main/assets -newer $T/resources.ap_)" ] && exit 0
cat > $T/jetifier.rules <<'R'
rule android.support.annotation.** androidx.annotation.@1
rule android.support.design.widget.AppBarLayout** com.google.android.material.appbar.AppBarLayout@1
rule android.support.design.widget.CoordinatorLayout** androidx.coordinatorlayout.widget.CoordinatorLayout@1
rule android.support.v4.app.Fragment** androidx.fragment.app.Fragment@1
rule android.support.v4.content.ContextCompat** androidx.core.content.ContextCompat@1
rule android.support.v4.view.ViewPager** androidx.viewpager.widget.ViewPager@1
rule android.support.v4.view.** androidx.core.view.@1
rule android.support.v4.widget.NestedScrollView** androidx.core.widget.NestedScrollView@1
rule android.support.v7.widget.RecyclerView** androidx.recyclerview.widget.RecyclerView@1
R
S="-S src/main/res" P=""
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  if unzip -p $d/classes.jar | grep -qaE 'android/support/(annotation|design|v4/(app|content|view|widget)|v7)/'; then
    java -jar $T/tools/jarjar.jar process $T/jetifier.rules $d/classes.jar $d/jetified.jar; mv $d/jetified.jar $d/classes.jar
  fi
  unzip -qo $d/classes.jar -d $T/classes
  # Java 7 class files without stack maps (Umeng): mark them Java 6 so the old verifier takes them
  if ! unzip -p $d/classes.jar | grep -qa StackMapTable; then
    unzip -Z1 $d/classes.jar | grep '\.class$' | while read -r c; do
      if [ "$(od -An -tu1 -j7 -N1 "$T/classes/$c" | tr -d ' ')" = 51 ]; then printf '\062' | dd of="$T/classes/$c" bs=1 seek=7 conv=notrunc status=none; fi
    done
  fi
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d $d/res ]; then S="$S -S $d/res"
    # aapt2-only syntax -> aapt1: <id name=../> and android: attrs re-declared with a format
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    # aapt1 can't forward-reference @id/x inside a layout: pre-declare every id from R.txt
    mkdir -p $d/res/values; awk 'BEGIN{print "<resources>"} $2=="id"{print "<item type=\"id\" name=\""$3"\"/>"} END{print "</resources>"}' \
      $d/R.txt > $d/res/values/aapt1_ids.xml
  fi
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW $S -A src/main/assets \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${P#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.taldatra.cattrans\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
