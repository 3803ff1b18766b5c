#!/usr/bin/env bash
# Starts Tomcat with the portal host (conf/server.xml) on the appBase given, by default the sample one.
# Usage: 003_tomcat/start-tomcat.sh [appBase] ; the port is 8080, or TOMCAT_PORT.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
appBase=$(cd "${1:-$here/sample-webapps}" && pwd)

mvn -B -q -f "$here/pom.xml" package -DskipTests dependency:build-classpath \
    -Dmdep.includeScope=compile -Dmdep.outputFile=target/classpath.txt

base="$here/target/tomcat"
mkdir -p "$base/lib"
exec java -cp "$here/target/classes:$(cat "$here/target/classpath.txt")" \
    -Dcatalina.base="$base" -Dcatalina.home="$base" \
    -DappBase="$appBase" -Dtomcat.port="${TOMCAT_PORT:-8080}" \
    org.apache.catalina.startup.Bootstrap -config "$here/conf/server.xml" start
