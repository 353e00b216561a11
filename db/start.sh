#!/usr/bin/env bash
# Brings up the database the code names: MariaDB on 127.0.0.1:3306, user root, empty password,
# with db/commenttracker.sql loaded. A server already answering on port 3306 is left as it is.
set -eu
here=$(cd "$(dirname "$0")" && pwd)
data=/var/tmp/commenttracker-mariadb

if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q mariadb-server
fi
PATH=$PATH:/usr/sbin

answers() { (exec 3<>/dev/tcp/127.0.0.1/3306) 2>/dev/null; }
if answers; then
  echo "A server already answers on 127.0.0.1:3306; it is left as it is."
  exit 0
fi

rm -rf "$data"
mkdir -p "$data"
as_user=()
[ "$(id -u)" = 0 ] && as_user=(--user=root)
mariadb-install-db --no-defaults --datadir="$data" --auth-root-authentication-method=normal "${as_user[@]}" >"$data.install.log" 2>&1
mariadbd --no-defaults --datadir="$data" --bind-address=127.0.0.1 --port=3306 \
  --socket="$data/mariadb.sock" --pid-file="$data/mariadb.pid" "${as_user[@]}" >"$data.log" 2>&1 &

for _ in $(seq 60); do
  if mariadb-admin --no-defaults -h127.0.0.1 -P3306 -uroot ping >/dev/null 2>&1; then
    mariadb --no-defaults -h127.0.0.1 -P3306 -uroot <"$here/commenttracker.sql"
    echo "MariaDB answers on 127.0.0.1:3306 with commenttracker loaded (data in $data)."
    exit 0
  fi
  sleep 1
done
echo "MariaDB did not start; see $data.log" >&2
exit 1
