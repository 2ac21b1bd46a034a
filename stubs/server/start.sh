#!/usr/bin/env bash
# Starts the replacement servers (GraphQL, search REST, order status, payment page) on localhost:8585
# in the background: builds first if needed, waits until /health answers, prints the PID.
# Stop: kill "$(cat stubs/server/target/stub-server.pid)"   (or: bash stubs/server/stop.sh)
set -euo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
PORT="${STUB_PORT:-8585}"
JAR="$DIR/target/stub-server.jar"
PIDFILE="$DIR/target/stub-server.pid"
LOG="$DIR/target/stub-server.log"

# /health answers "ok" (curl if there is one, else bash's /dev/tcp)
health() {
  if command -v curl >/dev/null 2>&1; then
    curl -sf "http://127.0.0.1:$PORT/health" >/dev/null 2>&1
  else
    (exec 3<>"/dev/tcp/127.0.0.1/$PORT" && printf 'GET /health HTTP/1.0\r\n\r\n' >&3 && grep -q '^ok' <&3) 2>/dev/null
  fi
}

if [ -f "$PIDFILE" ] && kill -0 "$(cat "$PIDFILE")" 2>/dev/null && health; then
  cat "$PIDFILE"
  exit 0
fi
if health; then
  echo "a server already answers on port $PORT (not started by this script)" >&2
  exit 0
fi
if [ ! -f "$JAR" ] || [ -n "$(find "$DIR/src" "$DIR/pom.xml" -newer "$JAR" -print -quit)" ]; then
  mvn -B -q -f "$DIR/pom.xml" package >&2
fi
mkdir -p "$DIR/target"
: > "$LOG"
STUB_LOG="$LOG" nohup java -cp "$JAR:$DIR/target/lib/*" stubserver.Main "$PORT" > "$DIR/target/stub-server.out" 2>&1 &
PID=$!
echo "$PID" > "$PIDFILE"
for _ in $(seq 1 100); do
  if health; then
    echo "$PID"
    exit 0
  fi
  if ! kill -0 "$PID" 2>/dev/null; then
    echo "stub server did not start; see $DIR/target/stub-server.out" >&2
    exit 1
  fi
  sleep 0.2
done
echo "stub server did not answer on port $PORT" >&2
kill "$PID" 2>/dev/null || true
exit 1
