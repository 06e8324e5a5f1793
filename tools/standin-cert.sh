#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-resources). Points the app's own hosts at the backend
# stand-in (stubs/server, com.galranex.standin.StandInServer) without changing a URL in the code:
#   $OUT/standin/hosts           for -Djdk.net.hosts.file: every host the code names -> loopback
#   $OUT/standin/server.p12      the server's key and certificate (SANs: those hosts), for -Dstandin.keystore
#   $OUT/standin/truststore.p12  that certificate alone, for -Djavax.net.ssl.trustStore
# Passwords: changeit. The loopback address is 127.0.0.1 for the build dir "target"; other build
# dirs (-Dbuild.dir=...target-x) get their own 127.x.y.1, so parallel test runs don't share port 443.
# Usage: standin-cert.sh <project.build.directory>
set -euo pipefail
OUT=$1/standin
KEYTOOL=keytool
[ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/keytool" ] && KEYTOOL=$JAVA_HOME/bin/keytool

# Hosts named by the code: net/TbkConstants (Baseurl, BaseurlThree, BaseRecharge, BaseHttps,
# APP_BASE_URL, APP_BASE_URL_REDEMPTION_SERVER) and the Retrofit base URLs (NetModule,
# SurveyListActivity, ReferralWinnersSheetFragment; Utils.apiService, BonusFragment;
# TabMainTaskDetailsActivity; NewUserTaskActivity; ReferralVoucherRulesSheetFragment).
HOSTS="rewardapp.example api2.rewardapp.example recharge.rewardapp.example counter.example
proapis.rewardapp.example upay.rewardapp.example api.rewards.example api.example
tbproapis.galranex.com api.rewardsapp.example rewards-api.example"
HOSTS=$(echo $HOSTS)
# The in-repo Jaldevel survey SDK talks to its shard host, <first 5 chars of Keys.UnomerappID>.jaldevel.com.
# The underscore is no DNS name character, so the certificate names it by the wildcard *.jaldevel.com.
SDK_HOSTS="your_.jaldevel.com"
SDK_SANS="*.jaldevel.com"
# service.RequestTaskService times a plain GET of http://google.com: mapped too, served on port 80, no certificate.
PLAIN_HOSTS="google.com"

if [ "$(basename "$1")" = target ]; then
  ADDR=127.0.0.1
else
  sum=$(printf '%s' "$(cd "$1" 2>/dev/null && pwd || echo "$1")" | cksum | cut -d' ' -f1)
  ADDR=127.$((sum % 250 + 1)).$((sum / 250 % 250)).1
fi

mkdir -p "$OUT"
# The hosts file replaces name lookup for the whole JVM, so it also names this machine.
printf '%s %s %s %s\n127.0.0.1 localhost %s\n' "$ADDR" "$HOSTS" "$SDK_HOSTS" "$PLAIN_HOSTS" "$(hostname)" > "$OUT/hosts"

stamp="$HOSTS $SDK_SANS"
if [ -f "$OUT/server.p12" ] && [ -f "$OUT/truststore.p12" ] && [ "$(cat "$OUT/.hosts" 2>/dev/null)" = "$stamp" ]; then
  exit 0
fi
rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)dns:$SDK_SANS,
"$KEYTOOL" -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=rewardapp.example, OU=backend stand-in" -ext "SAN=${san%,}" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
"$KEYTOOL" -exportcert -alias standin -rfc -file "$OUT/server.crt" \
  -keystore "$OUT/server.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
"$KEYTOOL" -importcert -noprompt -alias standin -file "$OUT/server.crt" \
  -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
echo "$stamp" > "$OUT/.hosts"
echo "standin: certificate for $HOSTS $SDK_SANS; hosts -> $ADDR ($OUT)"
