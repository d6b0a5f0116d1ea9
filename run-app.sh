#!/bin/sh
# Starts the app without Maven, after `mvn test` or `mvn test-compile`: commands in on stdin, screens out on stdout.
# With a local repository other than ~/.m2/repository, pass it on: JAVA_OPTS=-Dmaven.repo.local=...
cd "$(dirname "$0")" || exit 1
exec java $JAVA_OPTS \
  -cp "target/test-classes:target/classes:target/aar/androidx-test-monitor/classes.jar:target/aar/espresso-idling-resource/classes.jar:$(cat target/test-classpath.txt)" \
  uni.app.UNI1D3A2D5.ConsoleLauncher "$@"
