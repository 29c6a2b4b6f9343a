#!/bin/bash
# Builds R.java, packs the resources with aapt and checks that aapt gives R the same ids.
set -e
rm -rf target && mkdir -p target/classes target/gen
javac -d target/classes src/main/java/com/Braverix/BumbleBeeFull/R.java
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.apk
javac -d target/gen target/gen/com/Braverix/BumbleBeeFull/R.java
passed=0 failed=0
for c in R R\$attr R\$drawable R\$integer R\$string R\$style R\$styleable; do
	if cmp -s <(javap -c -constants -cp target/classes "com.Braverix.BumbleBeeFull.$c") <(javap -c -constants -cp target/gen "com.Braverix.BumbleBeeFull.$c"); then
		passed=$((passed + 1))
	else
		echo "FAILED: $c differs from aapt's"
		failed=$((failed + 1))
	fi
done
echo "$passed passed, $failed failed"
[ "$failed" -eq 0 ]
