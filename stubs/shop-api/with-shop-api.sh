#!/usr/bin/env bash
# Runs a command while the shop API stand-in (ShopApi.java, beside this script) serves its shipped data:
#   bash stubs/shop-api/with-shop-api.sh CMD ARGS...
# Starts the server in the background (HTTP on 127.0.0.1:80, HTTPS on 127.0.0.1:443; needs root for those
# ports), waits until it answers, runs CMD, stops the server and exits with CMD's status.
set -euo pipefail

here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
if [ "$#" -eq 0 ]; then
    echo "usage: $0 CMD [ARGS...]" >&2
    exit 2
fi

if (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
    echo "with-shop-api: something already answers on 127.0.0.1:80; stop it first" >&2
    exit 1
fi

java "$here/ShopApi.java" "$here/shop-data.txt" "$here/../shop-api.p12" >&2 &
server=$!
stop_server() {
    kill "$server" 2>/dev/null || true
    wait "$server" 2>/dev/null || true
}
trap stop_server EXIT

# Wait (at most 60 s) until port 80 answers, failing at once if the server has died.
for ((i = 0; ; i++)); do
    if ! kill -0 "$server" 2>/dev/null; then
        echo "with-shop-api: the shop API server did not start" >&2
        exit 1
    fi
    if (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null; then
        break
    fi
    if ((i >= 300)); then
        echo "with-shop-api: the shop API server did not answer on 127.0.0.1:80 within 60 s" >&2
        exit 1
    fi
    sleep 0.2
done

status=0
"$@" || status=$?
exit "$status"
