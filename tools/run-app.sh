#!/bin/sh
# Build, then start the app's MAIN/LAUNCHER activity under Robolectric; commands come from standard input.
# usage: tools/run-app.sh < commands.txt      (dump | click <id|text> | type <id> <text> | back | shot <file.png> | quit)
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" appdriver.AppDriver
