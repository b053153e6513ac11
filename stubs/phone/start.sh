#!/bin/sh
# Phone stand-in: the device's screen and touch for the start command (the backend stand-in and the app, driven from stdin).
# Run from anywhere as `sh stubs/phone/start.sh`; commands on stdin, the screen on stdout, Maven and logs on stderr.
set -eu
cd "$(dirname "$0")/../.."
mvn -B -ntp -q test-compile dependency:build-classpath \
  -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test </dev/null >&2
cp=$(cat target/classpath.txt)
# Robolectric finds android-all in the local repository the build used.
repo=$(echo "$cp" | tr ':' '\n' | sed -n 's#/org/robolectric/android-all/.*##p' | head -n 1)
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$repo" \
  -cp "target/test-classes:target/classes:$cp" stub.phone.Phone
