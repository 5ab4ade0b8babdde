#!/usr/bin/env bash
# Starts the program under Robolectric from its launcher activity, with the backend stand-in of
# stubs/server, and prints each screen that opens (screenshots in target/start).
# Usage: bash tools/start.sh [--user ID]   (--user: a logged-in user with that id is saved first)
set -euo pipefail
cd "$(dirname "$0")/.."
user=""
if [ "${1:-}" = "--user" ]; then user="${2:?user id}"; fi
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dstart.user="$user"
