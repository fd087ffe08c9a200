#!/bin/sh
# Build, then start the app's MAIN/LAUNCHER activity under Robolectric; commands come from standard input.
# usage: tools/run-app.sh [storage-folder] < commands.txt     (folder as the device's storage, from the project root;
#   default target/storage)   commands: dump | click <id|text> [n] | drag <id|text> <id|text> | drag <id|text> <x1> <y1> <x2> <y2> | longclick <id|text> | type <id> <text> | enter <id> |
#   back | open <file> | pick <file>... | intents | prints | clipboard | files [dir] | wait [ms] | shot <file.png> | home | resume | quit
set -e
cd "$(dirname "$0")/.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-cp.txt </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" appdriver.AppDriver "$@"
