#!/bin/sh
# Stand-in for the app's server, Dropbox's content host, TMDB and Cinemax: makes the local server's self-signed
# key store (for -Dserver.keystore) and a trust store holding its certificate (for -Djavax.net.ssl.trustStore),
# both PKCS12 with password "changeit", for the host names listed in stubs/server/hosts.
# usage: stubs/server/make-keys.sh DIR   -> DIR/server.p12, DIR/server.crt, DIR/truststore.p12
set -e
dir=${1:?usage: $0 DIR}
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/server.crt" "$dir/truststore.p12"
hosts=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$(dirname "$0")/hosts")
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=local server" \
    -ext "SAN=${hosts}ip:127.0.0.1" -storetype PKCS12 -keystore "$dir/server.p12" \
    -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.crt"
keytool -importcert -noprompt -alias server -file "$dir/server.crt" -storetype PKCS12 \
    -keystore "$dir/truststore.p12" -storepass changeit
