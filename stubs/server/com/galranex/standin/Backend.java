package com.galranex.standin;

import com.galranex.galranex.utils.AesWithCbc;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the app's own server: every endpoint the code calls, with its state. Users by
 * mobile number, OTPs, sessions, a wallet ledger (coins, cash, data), campaign progress, daily
 * tasks, surveys, referrals and redemptions are kept in memory; the catalogue (campaigns, tasks,
 * horoscopes, banners, quiz, spin grid, videos, screen texts) comes from the data file. Every
 * answer is built from the call and that state. StandInServer does the transport.
 */
final class Backend {

    /** One decoded call: params is the id JSON, the query parameters or the Retrofit body. */
    static final class Call {
        final String method, host, path, version, body, bearer;
        final JsonObject p;

        Call(String method, String host, String path, String version, JsonObject p, String body, String bearer) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.version = version;
            this.p = p;
            this.body = body;
            this.bearer = bearer;
        }
    }

    static final class Entry {
        final String wallet, title, kind;   // wallet: COINS, CASH or DATA
        final double amount;
        final long time;

        Entry(String wallet, double amount, String title, String kind, long time) {
            this.wallet = wallet;
            this.amount = amount;
            this.title = title;
            this.kind = kind;
            this.time = time;
        }
    }

    static final class Camp {
        boolean clicked, installed, opened, rewarded, closed;
        long installedAt;
        final Set<String> retentionsPaid = new HashSet<>();
    }

    static final class User {
        final String id, mobile;
        String email, deviceId, token, otp, referralCode, referredBy, emailCode, pendingEmail, fcmToken;
        boolean verified, usedInviteCode, isNew = true;
        long registeredAt, lastTreasure;
        Integer pendingSpin;
        int quizzes;
        final JsonObject profile = new JsonObject();
        final List<Entry> ledger = new ArrayList<>();
        final Map<String, Camp> camps = new HashMap<>();
        final Map<String, Integer> counts = new HashMap<>();   // per-day counters: "<kind>:<id>:<date>"
        final Set<String> done = new HashSet<>();              // one-off rewards

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
        }
    }

    static final class Redemption {
        final String id, userId, kind, mobile;
        final double amount;
        final long time;
        String status = "Pending";

        Redemption(String id, String userId, String kind, String mobile, double amount, long time) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
            this.mobile = mobile;
            this.amount = amount;
            this.time = time;
        }
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter DAY_MONTH = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH);   // "12 Mar"

    private final JsonObject data;
    private final Map<String, User> byId = new LinkedHashMap<>();
    private final Map<String, User> byMobile = new HashMap<>();
    private final Map<String, User> byCode = new HashMap<>();
    private final Map<String, String> surveyClicks = new HashMap<>();     // click id -> user id
    private final Map<String, Double> surveyPostbacks = new HashMap<>();  // click id -> rupees
    private final Set<String> surveysPaid = new HashSet<>();
    private final Map<String, Double> jaldevelReported = new HashMap<>(); // survey token -> rupees
    private final Set<String> jaldevelPaid = new HashSet<>();
    private final Map<String, String> quizzes = new HashMap<>();          // quiz ref -> user id
    private final List<Redemption> redemptions = new ArrayList<>();
    private final Set<String> devices = new HashSet<>();
    private final List<JsonObject> received = new ArrayList<>();
    private final Random random = new Random();
    private long nextUser = 100001, nextClick = 7000001, nextTxn = 1;
    private long clockOffset;

    Backend(JsonObject data) {
        this.data = data;
    }

    // ---- dispatch ----------------------------------------------------------------------------

    synchronized Object handle(Call c) {
        record(c);
        if (c.path.startsWith("/api/spinwheel/") || c.path.startsWith("/api/videoAdd/") || c.path.startsWith("/api/quiz/")
                || c.path.startsWith("/api/screenContent/get/")) {
            return rest(c);
        }
        switch (c.path) {
            case "/privacy.action": return page("privacy");
            case "/terms.action": return page("terms");
            case "/faq.action": return page("faq");
            case "/": return page("probe");   // the app's speed probe (service.RequestTaskService), plain HTTP
            case "/deviceTracking.action": return deviceTracking(c.p);
            case "/referralTrack": return ok("STATUS");
            case "/apis/api_v4/api_sdk_v4/": return jaldevelSdk(c);
        }
        if (c.version != null && compareVersion(c.version, s(data, "minVersion")) < 0) {
            return fail("500", "incorrect version");
        }
        switch (c.path) {
            // registration
            case "/newReg": return newReg(c.p);
            case "/verifyUserMobileNumberStream": return verify(c.p, c.body);
            case "/playStoreInstallCheck": return put(ok("STATUS"), "TBK_INSTALL_SOURCE_CHECK", s(data, "installSourceCheck"));
            case "/updateVersionLink": return updateVersion(c.p);
            // open tracking (no session needed)
            case "/trackFBLoginUserClicks": case "/saveInstallEnagementNotifications": case "/europeanUserCheck":
            case "/europeanNewUserCheck": case "/campClick": case "/sendUserVerificationEmail":
            case "/api/getEmailToken": case "/api/taskStatus":
                return ok("STATUS");
            case "/receiveInAppNotificationMessages": return put(ok("STATUS"), "MESSAGES", new JsonArray());
            case "/dailyContestDetails": return contestPopup();
        }
        User u = session(c.p);
        if (c.path.equals("/formRedirect.action")) return formRedirect(u, c.p);
        if (u == null) return fail("400", "Invalid request");
        switch (c.path) {
            case "/deviceValidation": return deviceValidation(u, c.p);
            // wallet
            case "/myMBucks": return myBucks(u, s(c.p, "req"));
            case "/coinConversionHistory": return coinConversionHistory(u);
            case "/coinConversionRedeemHistory": return coinWalletRedemptions(u);
            case "/coinEaningHistory": return coinEarningHistory(u);
            case "/redeemCoinConversionWallet": return redeem(u, "COIN_WALLET", s(c.p, "TRANSFER_AMOUNT"), s(c.p, "MOBILE_NO"));
            case "/redeemPaytm": return redeem(u, "PAYTM", s(c.p, "TRANSFER_AMOUNT"), s(c.p, "MOBILE_NO"));
            case "/redeemRecharge": return recharge(u, c.p);
            // campaigns
            case "/customAppCampaigns": return appCampaigns(u);
            case "/serverCampaignBycampId": case "/tbkAppCampaignDetailsById": return campaignDetails(u, s(c.p, "CAMP_ID"));
            case "/dAppRedirect": return redirect(u, first(c.p, "camp_id", "CAMP_ID"), "status_code");
            case "/tbkAppRedirectUrl": return redirect(u, first(c.p, "CAMP_ID", "camp_id"), "STATUS");
            case "/trackUserInstalledCampaigns": return trackInstall(u, s(c.p, "CAMP_ID"));
            case "/trackUserOpenedCampaigns": return trackOpen(u, s(c.p, "CAMP_ID"));
            case "/redeemAppPostBackAmount": case "/rewardLongTailTask": return rewardInstall(u, s(c.p, "CAMP_ID"));
            case "/processRentention": return retention(u, s(c.p, "CAMPID"), s(c.p, "RETENTIONID"));
            case "/closeRetentionCampaigns": return closeCampaigns(u, s(c.p, "CAMP_ARRAY"));
            case "/tbkUnInstallCampaigns": return reinstallCampaigns(u);
            case "/specialCampaigns": return specialCampaigns(u);
            case "/rewardSpecialCampaigns": return rewardSpecial(u);
            case "/homeviralShotNewsStream": return homeStream(u);
            case "/sendEmailTaskVerificationMail": return sendEmailCode(u, s(c.p, "EMAIL_ID"));
            case "/rewardEmailTask": return rewardEmail(u, s(c.p, "VERIFY_CODE"));
            // daily
            case "/coinBarDetails": return coinBar(u);
            case "/rewardTreasureBox": return openTreasure(u);
            case "/treasureBoxHistory": return treasureHistory(u);
            case "/rewardSevenDayLogin": return sevenDayReward(u);
            case "/freeCoinsDetails": return freeCoins(u);
            case "/rewardWhatsAppShare": return whatsAppShare(u);
            case "/api/getTaskList": return taskList(u, s(c.p, "LAUNCH_DAY"));
            case "/api/taskCompletion": return taskCompletion(u, c.p);
            case "/api/horoscopeList": return horoscopes();
            case "/api/bannerImageList": return banners();
            // referral and contest
            case "/rewardFriendsInviteCode": return inviteCode(u, s(c.p, "REFERAL_CODE"));
            case "/rewardJoinContest": u.done.add("contest"); return ok("STATUS");
            case "/referalContest": return referralContest(u);
            case "/referralScreenDetails": return put(ok("STATUS"), "GALRANEX_REFERAL", referral(u));
            case "/userProfileEmailPopupRewardInfo": return put(put(put(ok("STATUS"), "REFERAL_SCREEN_DETAILS", referral(u)), "PROFILE_EMAIL_INFO", profileInfo(u)),
                    "POPUP_STATUS", u.done.contains("rated") ? "1" : "0");   // "0": the rating popup is still to be shown
            case "/updatePopupStatus": u.done.add("rated"); return ok("STATUS");
            // surveys
            case "/theoremreachClickId": return surveyClick(u);
            case "/poolFishSurveyStatus": case "/bitLabsSurveyStatus": case "/theoremreachSurveyStatus":
            case "/cpxresearchSurveyStatus": case "/rapidoreachSurveyStatus": case "/ixtarelSurveyStatus":
                return surveyStatus(u, s(c.p, "CLICK_ID"));
            case "/jaldevelSurveyReward": return jaldevelReport(s(c.p, "SURVEY_TOKEN_ID"), s(c.p, "REWARD_AMT"));
            case "/checkJaldevelSurveyReward": return jaldevelCheck(u, c.p.get("SURVEY_TOKENS_LIST"));
            // profile
            case "/userProfileEmailInfo": case "/saveUserProfileAndFbDetails": return saveProfile(u, c.p);
            case "/genderInformation": u.profile.addProperty("GENDER", s(c.p, "GENDER")); return ok("STATUS");
            case "/ageGroupInformation": u.profile.addProperty("AGE_GROUP", s(c.p, "AGE_GROUP")); return ok("STATUS");
            case "/userCityInformation": u.profile.addProperty("CITY", s(c.p, "CITY")); return ok("STATUS");
            case "/updateFcmToken": u.fcmToken = s(c.p, "FCM_TOKEN"); return ok("STATUS");
            case "/blockedPackages": return put(ok("STATUS"), "BLOCK_LIST", data.get("blockList").deepCopy());
            case "/feedback": return put(ok("status_code"), "status_msg", "Thank you for your feedback");
            // tracking: recorded above, nothing else to do
            case "/inviteBonusOne": case "/usersHavingBlockPackages": case "/fraudDetectionTrack": case "/trackEntertainmentApps":
            case "/socialShare": case "/trackBoosters": case "/profileEmailTapTrack":
            case "/trackEmailTaskClicks": case "/trackContestAdCardClicks": case "/trackOfflineGalraNexLanuchs":
            case "/trackUserNonTbkInstalledPackages": case "/closeUserQuiz": case "/jaldevelTrack":
                return ok("STATUS");
        }
        return null;
    }

    // ---- registration ------------------------------------------------------------------------

    private JsonObject newReg(JsonObject p) {
        String mobile = s(p, "mobile_no").replace(" ", "");
        if (!mobile.matches("[6-9][0-9]{9}")) return fail("300", "Invalid mobile number");
        String email = s(p, "email_id");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return fail("400", "Incorrect mobile number or email");
        User u = byMobile.get(mobile);
        boolean isNew = u == null;
        if (isNew) {
            u = new User(String.valueOf(nextUser++), mobile);
            u.registeredAt = now();
            u.referralCode = referralCodeFor(u.id);
            byId.put(u.id, u);
            byMobile.put(mobile, u);
            byCode.put(u.referralCode, u);
        }
        u.isNew = !u.verified;
        u.email = email;
        u.deviceId = s(p, "device_id");
        u.otp = mobile.equals(s(data, "bypassMobile")) ? s(data, "bypassOtp") : String.format("%06d", random.nextInt(1_000_000));
        JsonObject r = ok("status_code");
        r.addProperty("status_msg", "OTP sent to " + mobile);
        r.addProperty("user_id", u.id);
        r.addProperty("is_NewUser", u.isNew ? "Y" : "N");
        r.addProperty("isNewUserForAppsalar", u.isNew ? "Y" : "N");
        r.addProperty("SPECIAL_REWARD_HOURS", data.get("specialRewardHours").getAsString());
        return r;
    }

    private JsonObject verify(JsonObject p, String fbProfile) {
        User u = byId.get(s(p, "userId"));
        String code = s(p, "verify_code");
        JsonObject r = new JsonObject();
        if (u == null || u.otp == null || !u.otp.equals(code)) {
            r.addProperty("result", "fail");
            r.addProperty("message", u == null ? "Unknown user" : "Incorrect OTP");
            return r;
        }
        u.otp = null;
        boolean firstLogin = !u.verified;
        u.verified = true;
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(now());
        if (fbProfile != null) {
            try {
                JsonParser.parseString(fbProfile).getAsJsonObject().entrySet().forEach(e -> u.profile.add(e.getKey(), e.getValue()));
            } catch (Throwable ignored) {
            }
        }
        if (firstLogin) {
            String referrerCode = s(p, "MANUAL_REFERAL_TOKEN").isEmpty() ? s(p, "GOOGLE_REFERAL_TOKEN") : s(p, "MANUAL_REFERAL_TOKEN");
            User referrer = byCode.get(referrerCode.trim().toUpperCase(Locale.ROOT));
            if (referrer != null && referrer != u) {
                u.referredBy = referrer.id;
                credit(u, "CASH", data.get("joiningBonusCash").getAsDouble(), "Joining bonus", "JOINING");
                credit(referrer, "CASH", data.get("referrerBonusCash").getAsDouble(), "Friend invite: " + mask(u.mobile), "REFERRAL");
            }
        }
        r.addProperty("result", "succ");
        r.addProperty("token", u.token);
        r.addProperty("user_id", u.id);
        r.addProperty("NEW_USER_ID", u.isNew ? u.id : "");
        r.addProperty("EMAIL_VERFIED", u.done.contains("email") ? "Y" : "N");
        r.addProperty("POP_UP", profileComplete(u) ? "N" : "Y");
        r.addProperty("IS_FLAGGED_USER", "N");
        r.addProperty("IS_REFERAL_REGISTRATION", u.referredBy != null ? "Y" : "N");
        r.addProperty("IS_GIFTED_USER", "N");
        r.addProperty("GIFTED_REFERAL", "N");
        r.addProperty("PROFILE_UPDATED", profileComplete(u) ? "Y" : "N");
        return r;
    }

    private JsonObject updateVersion(JsonObject p) {
        String ver = s(p, "VER_ID");
        JsonObject r = ok("STATUS");
        r.addProperty("status_code", "200");
        r.addProperty("INSTALL_SOURCE", s(data, "playStoreUrl"));
        r.addProperty("status_msg", compareVersion(ver, s(data, "latestVersion")) < 0 ? "A new version is available" : "You have the latest version");
        return r;
    }

    private JsonObject deviceValidation(User u, JsonObject p) {
        String device = s(p, "DEVICE_ID");
        if (u.deviceId == null || u.deviceId.isEmpty()) u.deviceId = device;
        return put(ok("STATUS"), "INVALID_USER", device.equals(u.deviceId) ? "N" : "Y");
    }

    private JsonObject deviceTracking(JsonObject p) {
        boolean newDevice = "INSTALL".equals(s(p, "actionType")) && devices.add(s(p, "gaId"));
        return put(ok("STATUS"), "NEW_DEVICE", newDevice ? "Y" : "N");
    }

    // ---- wallet ------------------------------------------------------------------------------

    private JsonObject myBucks(User u, String req) {
        JsonObject r = ok("status_code");
        r.addProperty("status_msg", "success");
        r.addProperty("balance_amount", money(cash(u)));
        r.addProperty("cc_wallet_balance", money(coinWallet(u)));
        r.addProperty("USER_BUCKS", String.valueOf((int) (cash(u) + coinWallet(u))));
        r.addProperty("balance_mobile_data", money(sum(u, "DATA")));
        r.addProperty("IS_REFERAL_REGISTRATION", u.referredBy != null ? "Y" : "N");
        r.addProperty("PROFILE_CARD_INFO", profileComplete(u) ? "NoData" : u.profile.has("GENDER") ? "AGE_GROUP" : "GENDER");
        JsonObject wallet = data.getAsJsonObject("wallet");
        for (String key : new String[]{"min_recharge", "max_recharge", "gift_recharge", "min_mobile_data", "RECHARGE_GATEWAY",
                "PAYTM_CHARGES", "PAYTM_STATUS", "PROMOTIONAL_CAMPAIGN"}) {
            r.add(key, wallet.get(key).deepCopy());
        }
        r.addProperty("FIRST_REEDEMPTION", paidRedemptions(u).isEmpty() ? "Y" : "N");
        for (String key : new String[]{"PAYTM_T", "RECHARGE_T", "RECHARGE_CHARGES", "LOCATIONS", "OPETATORS", "POSTPAID"}) {
            r.addProperty(key, wallet.get(key).toString());   // the app reads these as JSON text
        }
        if ("earnings".equals(req)) {
            JsonArray earnings = new JsonArray();
            double referrals = 0, joining = 0;
            for (Entry e : newestFirst(u)) {
                if (e.amount <= 0 || e.wallet.equals("COINS")) continue;
                if (e.kind.equals("REFERRAL")) { referrals += e.amount; continue; }
                if (e.kind.equals("JOINING")) { joining += e.amount; continue; }
                JsonObject row = new JsonObject();
                row.addProperty("amount", "₹ " + money(e.amount));
                row.addProperty("crt_date", stamp(e.time));
                row.addProperty("title", e.title);
                row.addProperty("reward_type", e.wallet.equals("DATA") ? "DATA" : "RS");
                row.addProperty("report_amount", money(e.amount));
                row.addProperty("camp_title", e.title);
                row.addProperty("data", e.wallet.equals("DATA") ? money(e.amount) : "0");
                earnings.add(row);
            }
            r.add("earnings", earnings);
            r.add("ref_earnings", put(new JsonObject(), "amount", money(referrals)));
            r.add("ref_earnings_data", put(new JsonObject(), "amount", "0"));
            if (joining > 0) r.add("invitation_bonus", put(new JsonObject(), "amount", money(joining)));
        } else if ("paid".equals(req)) {
            r.add("payments", redemptionRows(paidRedemptions(u)));
        }
        return r;
    }

    private JsonObject coinConversionHistory(User u) {
        JsonArray rows = new JsonArray();
        for (Entry e : newestFirst(u)) {
            if (!e.wallet.equals("COINS") || e.amount <= 0) continue;
            JsonObject row = new JsonObject();
            row.addProperty("amount", "₹ " + money(e.amount / coinsPerRupee()));
            row.addProperty("crt_date", stamp(e.time));
            row.addProperty("title", e.title + " (" + (int) e.amount + " coins)");
            rows.add(row);
        }
        return put(ok("STATUS"), "HISTORY", rows);
    }

    private JsonObject coinEarningHistory(User u) {
        JsonArray rows = new JsonArray();
        for (Entry e : newestFirst(u)) {
            if (e.amount <= 0 || e.wallet.equals("DATA")) continue;
            JsonObject row = new JsonObject();
            boolean coins = e.wallet.equals("COINS");
            row.addProperty("COINS", coins ? (int) e.amount : 0);
            row.addProperty("CASH", coins ? "0" : money(e.amount));
            row.addProperty("TIME", stamp(e.time));
            row.addProperty("TITLE", e.title);
            rows.add(row);
        }
        JsonObject r = put(ok("STATUS"), "HISTORY", rows);
        r.addProperty("CONVERTION_TEXT", (int) coinsPerRupee() + " Coins = ₹1");
        return r;
    }

    private JsonObject coinWalletRedemptions(User u) {
        List<Redemption> mine = new ArrayList<>();
        for (Redemption x : redemptions) if (x.userId.equals(u.id) && x.kind.equals("COIN_WALLET")) mine.add(0, x);
        return put(ok("STATUS"), "HISTORY", redemptionRows(mine));
    }

    /** Coin wallet (cc_wallet_balance, paid in coins) or cash balance; minimum and balance checked. */
    private JsonObject redeem(User u, String kind, String amountText, String mobile) {
        double amount;
        try {
            amount = Double.parseDouble(amountText.replace(" ", ""));
        } catch (Throwable t) {
            return fail("500", "Select an amount");
        }
        if (!mobile.matches("[0-9]{10}")) return fail("500", "Enter a valid 10 digit mobile number");
        JsonObject wallet = data.getAsJsonObject("wallet");
        double min = kind.equals("COIN_WALLET") ? wallet.get("minTransfer").getAsDouble() : wallet.get("min_recharge").getAsDouble();
        if (amount < min) return fail("500", "The minimum redemption is ₹" + money(min));
        double balance = kind.equals("COIN_WALLET") ? coinWallet(u) : cash(u);
        if (amount > balance + 1e-9) return fail("500", "Insufficient balance: ₹" + money(balance));
        if (kind.equals("COIN_WALLET")) credit(u, "COINS", -amount * coinsPerRupee(), "Redeemed ₹" + money(amount), "REDEEM");
        else credit(u, "CASH", -amount, "Redeemed ₹" + money(amount), "REDEEM");
        Redemption x = new Redemption("R" + (nextTxn++), u.id, kind, mobile, amount, now());
        redemptions.add(x);
        JsonObject r = ok("STATUS");
        r.addProperty("STATUS_MESSAGE", "Your request for ₹" + money(amount) + " to " + mobile + " has been received (" + x.id + ").");
        r.addProperty("IS_REFERAL_REGISTRATION", u.referredBy != null ? "Y" : "N");
        return r;
    }

    private JsonObject recharge(User u, JsonObject p) {
        JsonObject r = redeem(u, "RECHARGE", s(p, "rAmount"), s(p, "mobNum"));
        JsonObject lower = new JsonObject();
        lower.addProperty("status_code", s(r, "STATUS"));
        lower.addProperty("status_msg", s(r, "STATUS_MESSAGE"));
        if (r.has("IS_REFERAL_REGISTRATION")) lower.add("IS_REFERAL_REGISTRATION", r.get("IS_REFERAL_REGISTRATION"));
        return lower;
    }

    private List<Redemption> paidRedemptions(User u) {
        List<Redemption> mine = new ArrayList<>();
        for (Redemption x : redemptions) if (x.userId.equals(u.id) && !x.kind.equals("COIN_WALLET")) mine.add(0, x);
        return mine;
    }

    private JsonArray redemptionRows(List<Redemption> list) {
        JsonArray rows = new JsonArray();
        for (Redemption x : list) {
            JsonObject row = new JsonObject();
            row.addProperty("claim_date_time", stamp(x.time));
            row.addProperty("reward_type", "RS");
            row.addProperty("status", x.status);
            row.addProperty("approval_amount", money(x.amount));
            row.addProperty("rc_mobile", x.mobile);
            rows.add(row);
        }
        return rows;
    }

    // ---- campaigns ---------------------------------------------------------------------------

    private JsonObject appCampaigns(User u) {
        JsonArray list = new JsonArray(), inProgress = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("campaigns")) {
            JsonObject c = campaignView(u, el.getAsJsonObject());
            Camp st = u.camps.get(s(c, "CAMP_ID"));
            if (st != null && st.closed) continue;
            if (st != null && st.installed && !fullyDone(c, st)) inProgress.add(c);
            else if (st == null || !st.rewarded) list.add(c);
        }
        if (!u.done.contains("email")) {
            JsonObject email = data.getAsJsonObject("emailCampaign").deepCopy();
            email.addProperty("EMAIL_INSTRUCTIONS", email.get("EMAIL_INSTRUCTIONS").toString());
            list.add(email);
        }
        JsonObject r = ok("STATUS");
        r.add("CAMPAIGNS", list);
        r.add("RETENTION_CAMPAIGNS", inProgress);
        r.addProperty("RE_INSTALL_TASK", "N");
        r.addProperty("DAY_COINS", String.valueOf(coinsToday(u)));
        r.addProperty("REGISTER_DATE", day(u.registeredAt).toString());
        r.addProperty("SEVEN_DAY_LOGIN", "1");
        r.add("SEVEN_DAY_DETAILS", sevenDays(u));
        r.addProperty("IS_GIFTED_USER", "N");
        JsonObject home = data.getAsJsonObject("home");
        r.add("PROMO_CODE_AMOUNT", home.get("PROMO_CODE_AMOUNT"));
        r.add("PROMO_CODE_MOBILE_DATA", home.get("PROMO_CODE_MOBILE_DATA"));
        r.add("PROMOTION_QUIZ_CARD", home.get("PROMOTION_QUIZ_CARD"));
        r.addProperty("PROMOTION_QUIZ_CARD_DETAILS", home.get("PROMOTION_QUIZ_CARD_DETAILS").toString());
        JsonObject contest = data.getAsJsonObject("contest");
        for (String key : new String[]{"CONTEST_CARD_STATUS", "CONTEST_CARD_TEXT", "WINNERS_LINK", "WINNERS_IMAGE_LINK", "AD_NETWORK", "AD_CODE"}) {
            r.add(key, contest.get(key));
        }
        return r;
    }

    /** A catalogue campaign with this user's progress filled in. */
    private JsonObject campaignView(User u, JsonObject base) {
        JsonObject c = base.deepCopy();
        c.remove("RETENTIONS");
        Camp st = u.camps.get(s(base, "CAMP_ID"));
        boolean clicked = st != null && st.clicked, installed = st != null && st.installed, rewarded = st != null && st.rewarded;
        // A rewarded campaign with retention days still to come is running ("Pending"), not yet Approved.
        String status = st != null && st.closed ? "Closed" : rewarded ? (fullyDone(base, st) ? "Approved" : "Pending")
                : installed ? "Redeem" : clicked ? "Pending" : "";
        c.addProperty("TASK_STATUS", status);
        c.addProperty("TASK_REPORT_STATUS", status);
        c.addProperty("POPUP_STATUS", popupStatus(base, st));
        c.addProperty("IS_ATTEMPTED", clicked ? "true" : "false");
        c.addProperty("CLAIM_STATUS", installed && !rewarded ? "Y" : "N");
        c.addProperty("IS_REWARDED", rewarded ? "Y" : "N");
        c.addProperty("USER_AMOUNT", money(cash(u)));
        c.addProperty("LONG_TAIL_ELIGIBLE", s(base, "LONG_TAIL_APP"));
        c.addProperty("IS_NEW_INSTALLATION", installed ? "N" : "Y");
        c.addProperty("PACKAGE_CHECK", "Y");
        c.addProperty("LAND_URL", landUrl(base, u));
        JsonArray steps = new JsonArray();
        JsonObject install = new JsonObject();
        install.addProperty("RETENTION_STATUS", rewarded ? "DONE" : "OPEN");
        install.addProperty("RET_TASK_STATUS", rewarded ? "DONE" : "PENDING");
        install.addProperty("RETENTION_ID", "0");
        install.addProperty("RETENTION_AMOUNT", s(base, "AMOUNT"));
        install.addProperty("RET_MOBILE_DATA", s(base, "MOBILE_DATA"));
        install.addProperty("RETENTION_DESC", s(base, "CAMP_DETAILS_TITLE"));
        install.addProperty("NEXT_RETENTION_DAYS", "0");
        install.addProperty("RETENTION_DATE_TEXT", DAY_MONTH.format(installed ? day(st.installedAt) : day(now())));
        steps.add(install);
        boolean previousDone = rewarded;
        for (JsonElement el : base.getAsJsonArray("RETENTIONS")) {
            JsonObject ret = el.getAsJsonObject();
            int dueDay = ret.get("DAY").getAsInt();
            boolean paid = st != null && st.retentionsPaid.contains(s(ret, "RETENTION_ID"));
            long daysIn = installed ? ChronoUnit.DAYS.between(day(st.installedAt), day(now())) : -1;
            String state = paid ? "DONE" : previousDone && daysIn >= dueDay ? "OPEN" : "LOCK";
            JsonObject step = new JsonObject();
            step.addProperty("RETENTION_STATUS", state);
            step.addProperty("RET_TASK_STATUS", paid ? "DONE" : previousDone && daysIn > dueDay + 1 ? "MISSED" : "PENDING");
            step.addProperty("RETENTION_ID", s(ret, "RETENTION_ID"));
            step.addProperty("RETENTION_AMOUNT", s(ret, "AMOUNT"));
            step.addProperty("RET_MOBILE_DATA", s(ret, "MOBILE_DATA"));
            step.addProperty("RETENTION_DESC", s(ret, "DESC"));
            step.addProperty("NEXT_RETENTION_DAYS", String.valueOf(installed ? Math.max(0, dueDay - daysIn) : dueDay));
            step.addProperty("RETENTION_DATE_TEXT", DAY_MONTH.format((installed ? day(st.installedAt) : day(now())).plusDays(dueDay)));
            steps.add(step);
            previousDone = paid;
        }
        c.addProperty("RETENTION_INSTRUCTIONS", steps.toString());
        c.addProperty("RETENTION_STATUS", steps.get(steps.size() - 1).getAsJsonObject().get("RETENTION_STATUS").getAsString());
        return c;
    }

    /**
     * The step the detail screens show: 0 start (install), 1 claim the install (retention) or the
     * task (long tail, once the user went to install), 2 claim the install (normal) or the next
     * day's open (retention), 3 done.
     */
    private String popupStatus(JsonObject base, Camp st) {
        boolean retention = "Y".equals(s(base, "IS_RETENTION")), longTail = "Y".equals(s(base, "LONG_TAIL_APP"));
        if (st == null) return "0";
        if (st.rewarded) return retention && st.retentionsPaid.size() < base.getAsJsonArray("RETENTIONS").size() ? "2" : "3";
        if (st.installed) return retention || longTail ? "1" : "2";
        return longTail && st.clicked ? "1" : "0";
    }

    private boolean fullyDone(JsonObject view, Camp st) {
        return st.rewarded && st.retentionsPaid.size() >= campaign(s(view, "CAMP_ID")).getAsJsonArray("RETENTIONS").size();
    }

    private JsonObject campaign(String campId) {
        for (JsonElement el : data.getAsJsonArray("campaigns")) {
            if (s(el.getAsJsonObject(), "CAMP_ID").equals(campId)) return el.getAsJsonObject();
        }
        return null;
    }

    private Camp camp(User u, String campId) {
        return u.camps.computeIfAbsent(campId, k -> new Camp());
    }

    private JsonObject campaignDetails(User u, String campId) {
        JsonObject base = campaign(campId);
        if (base == null) return fail("400", "No such campaign");
        JsonObject r = ok("STATUS");
        r.add("CAMPAIGN", campaignView(u, base));
        r.addProperty("STATUS_MESSAGE", "success");
        return r;
    }

    private String landUrl(JsonObject base, User u) {
        return "https://play.google.com/store/apps/details?id=" + s(base, "APP_PACKAGE") + "&referrer=utm_source%3Dgx%26click%3D"
                + s(base, "CAMP_ID") + "-" + u.id;
    }

    private JsonObject redirect(User u, String campId, String statusKey) {
        JsonObject base = campaign(campId);
        if (base == null) {
            for (JsonElement el : data.getAsJsonArray("formCampaigns")) {
                if (s(el.getAsJsonObject(), "CAMP_ID").equals(campId)) base = el.getAsJsonObject();
            }
            if (base == null) return fail("400", "No such campaign");
            camp(u, campId).clicked = true;
            return put(put(ok(statusKey), "APP_REDIRECTION", "WEB"), "land_url", s(base, "LAND_URL"));
        }
        camp(u, campId).clicked = true;
        JsonObject r = ok(statusKey);
        r.addProperty("status_msg", "success");
        r.addProperty("APP_REDIRECTION", s(base, "APP_REDIRECTION"));
        r.addProperty("land_url", landUrl(base, u));
        return r;
    }

    private JsonObject trackInstall(User u, String campId) {
        if (campaign(campId) != null) {
            Camp st = camp(u, campId);
            if (!st.installed) st.installedAt = now();
            st.installed = true;
        }
        return ok("STATUS");
    }

    private JsonObject trackOpen(User u, String campId) {
        if (campaign(campId) != null) camp(u, campId).opened = true;
        return ok("STATUS");
    }

    /** The install reward once the app reported the install (the advertiser's postback). */
    private JsonObject rewardInstall(User u, String campId) {
        JsonObject base = campaign(campId);
        if (base == null) return fail("400", "No such campaign");
        Camp st = camp(u, campId);
        JsonObject r = ok("STATUS");
        if (st.rewarded) {
            r.addProperty("IS_REWARDED", "N");
            r.addProperty("STATUS_MESSAGE", "This task has already been rewarded");
        } else if (!st.installed) {
            r.addProperty("IS_REWARDED", "N");
            r.addProperty("STATUS_MESSAGE", "Install and open " + s(base, "TITLE") + " first; the reward is added once the install is confirmed");
        } else {
            st.rewarded = true;
            double amount = Double.parseDouble(s(base, "AMOUNT"));
            credit(u, "CASH", amount, s(base, "TITLE"), "CAMPAIGN");
            r.addProperty("IS_REWARDED", "Y");
            r.addProperty("REWARD_AMOUNT", money(amount));
            r.addProperty("STATUS_MESSAGE", "₹" + money(amount) + " added to your wallet");
        }
        r.addProperty("USER_AMOUNT", money(cash(u)));
        return r;
    }

    private JsonObject retention(User u, String campId, String retentionId) {
        JsonObject base = campaign(campId);
        if (base == null) return fail("400", "No such campaign");
        Camp st = camp(u, campId);
        JsonObject view = campaignView(u, base);
        JsonArray steps = JsonParser.parseString(s(view, "RETENTION_INSTRUCTIONS")).getAsJsonArray();
        for (JsonElement el : steps) {
            JsonObject step = el.getAsJsonObject();
            if (!s(step, "RETENTION_ID").equals(retentionId) || retentionId.equals("0")) continue;
            if (!"OPEN".equals(s(step, "RETENTION_STATUS"))) return fail("502", "Open the app on the day shown to earn this reward");
            st.retentionsPaid.add(retentionId);
            double amount = Double.parseDouble(s(step, "RETENTION_AMOUNT"));
            credit(u, "CASH", amount, s(base, "TITLE") + " – " + s(step, "RETENTION_DESC"), "RETENTION");
            return put(ok("status_code"), "status_msg", "₹" + money(amount) + " added to your wallet");
        }
        return fail("400", "No such retention task");
    }

    private JsonObject closeCampaigns(User u, String campArray) {
        try {
            for (JsonElement el : JsonParser.parseString(campArray).getAsJsonArray()) {
                String id = el.isJsonObject() ? s(el.getAsJsonObject(), "CAMP_ID") : el.getAsString();
                if (campaign(id) != null) camp(u, id).closed = true;
            }
        } catch (Throwable ignored) {
        }
        return ok("STATUS");
    }

    /** Campaigns the user started (went to install, or installed) and has not finished; the app lists those not on the device. */
    private JsonObject reinstallCampaigns(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("campaigns")) {
            JsonObject base = el.getAsJsonObject();
            Camp st = u.camps.get(s(base, "CAMP_ID"));
            if (st == null || !(st.clicked || st.installed) || st.closed || fullyDone(base, st)) continue;
            JsonObject c = new JsonObject();
            for (String key : new String[]{"APP_PACKAGE", "CAMP_ID", "IS_RETENTION", "TITLE", "ICON_IMAGE", "DESCRIPTION"}) c.add(key, base.get(key));
            list.add(c);
        }
        return put(ok("STATUS"), "CAMPAIGNS", list);
    }

    private JsonObject specialCampaigns(User u) {
        JsonObject special = data.getAsJsonObject("specialCampaigns");
        JsonArray list = new JsonArray();
        int done = 0;
        for (JsonElement id : special.getAsJsonArray("CAMP_IDS")) {
            JsonObject base = campaign(id.getAsString());
            Camp st = u.camps.get(id.getAsString());
            boolean complete = st != null && st.installed;   // the app reports a special task once, when the user opens the installed app from its row
            if (complete) done++;
            JsonObject c = new JsonObject();
            for (String key : new String[]{"APP_PACKAGE", "CAMP_ID", "TITLE", "ICON_IMAGE", "DESCRIPTION", "CID"}) c.add(key, base.get(key));
            c.addProperty("TASK_STATUS", complete ? "APK" : "");
            list.add(c);
        }
        JsonObject r = put(ok("STATUS"), "CAMPAIGNS", list);
        r.addProperty("TOTAL_TASKS", list.size());
        r.addProperty("TASKS_DONE", done);
        r.addProperty("REWARD_AMOUNT", special.get("REWARD_AMOUNT").getAsInt());
        return r;
    }

    private JsonObject rewardSpecial(User u) {
        JsonObject tasks = specialCampaigns(u);
        if (tasks.get("TASKS_DONE").getAsInt() < tasks.get("TOTAL_TASKS").getAsInt()) return fail("500", "Finish every task first");
        if (!u.done.add("special")) return fail("500", "This reward has already been paid");
        int amount = tasks.get("REWARD_AMOUNT").getAsInt();
        credit(u, "CASH", amount, "New user tasks", "SPECIAL");
        JsonObject r = ok("STATUS");
        r.addProperty("REWARD_AMOUNT", amount);
        r.addProperty("TRANSACTION_ID", "T" + (nextTxn++));
        r.addProperty("STATUS_MESSAGE", "₹" + amount + " added to your wallet");
        return r;
    }

    private JsonObject homeStream(User u) {
        JsonObject contest = data.getAsJsonObject("contest");
        JsonObject r = ok("STATUS");
        r.add("CONTEST", put(put(new JsonObject(), "CARD_IMAGE_LINK", s(contest, "CARD_IMAGE_LINK")), "RULES", s(contest, "RULES")));
        r.add("INVITE", data.getAsJsonObject("invite").deepCopy());
        JsonObject card = new JsonObject();
        for (String key : new String[]{"CONTEST_CARD_STATUS", "CONTEST_CARD_TEXT", "WINNERS_LINK", "AD_CODE", "AD_NETWORK"}) card.add(key, contest.get(key));
        card.add("IMAGE_LINK", contest.get("WINNERS_IMAGE_LINK"));
        r.add("CONTEST_AD_CARD", card);
        r.add("UNOMOR", data.getAsJsonObject("home").get("UNOMOR"));
        JsonArray forms = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("formCampaigns")) {
            JsonObject f = el.getAsJsonObject().deepCopy();
            Camp st = u.camps.get(s(f, "CAMP_ID"));
            f.addProperty("IS_ATTEMPTED", st != null && st.clicked ? "Y" : "N");
            forms.add(f);
        }
        r.add("CAMPAIGNS", forms);
        r.add("CONTEST_POPUP_TWO_IMAGE", contest.get("CONTEST_POPUP_TWO_IMAGE"));
        return r;
    }

    private Object formRedirect(User u, JsonObject p) {
        String campId = s(p, "camp_id");
        for (JsonElement el : data.getAsJsonArray("formCampaigns")) {
            JsonObject f = el.getAsJsonObject();
            if (!s(f, "CAMP_ID").equals(campId)) continue;
            if (u != null) camp(u, campId).clicked = true;
            String url = s(f, "LAND_URL") + (u != null ? "?uid=" + u.id : "");
            return "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body><a href=\"" + url + "\">"
                    + s(f, "FORM_TITLE") + "</a></body></html>";
        }
        return "<html><body><p>This form is no longer available.</p></body></html>";
    }

    private JsonObject sendEmailCode(User u, String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) return fail("500", "Enter a valid email id");
        u.pendingEmail = email;
        u.emailCode = String.format("%04d", random.nextInt(10_000));
        return put(ok("STATUS"), "STATUS_MESSAGE", "A verification code has been sent to " + email);
    }

    private JsonObject rewardEmail(User u, String code) {
        if (u.done.contains("email")) return fail("500", "Your email is already verified");
        if (u.emailCode == null || !u.emailCode.equals(code.trim())) return fail("500", "Incorrect verification code");
        u.done.add("email");
        u.email = u.pendingEmail;
        u.emailCode = null;
        JsonObject email = data.getAsJsonObject("emailCampaign");
        double amount = Double.parseDouble(s(email, "AMOUNT"));
        credit(u, "CASH", amount, s(email, "TITLE"), "EMAIL");
        return put(ok("STATUS"), "STATUS_MESSAGE", "Email verified. ₹" + money(amount) + " added to your wallet");
    }

    // ---- daily tasks -------------------------------------------------------------------------

    private JsonObject coinBar(User u) {
        JsonObject treasure = data.getAsJsonObject("treasure");
        long wait = treasureWait(u);
        JsonObject r = ok("STATUS");
        r.addProperty("TRESURE_TITLE", s(treasure, "title"));
        r.addProperty("DAY_COINS", String.valueOf(coinsToday(u)));
        r.addProperty("TRESURE_TIME", String.valueOf(wait));
        r.addProperty("TRESURE_BOX", wait > 0 ? "IN_PROGRESS" : "OPEN");
        return r;
    }

    private long treasureWait(User u) {
        long interval = data.getAsJsonObject("treasure").get("intervalHours").getAsLong() * 3_600_000L;
        return u.lastTreasure == 0 ? 0 : Math.max(0, u.lastTreasure + interval - now());
    }

    private JsonObject openTreasure(User u) {
        if (treasureWait(u) > 0) return fail("400", "The chest opens in " + treasureWait(u) / 60_000 + " minutes");
        JsonArray boxes = data.getAsJsonObject("treasure").getAsJsonArray("boxes");
        JsonObject won = pick(boxes, "WEIGHT");
        u.lastTreasure = now();
        int reward = won.get("REWARD").getAsInt();
        credit(u, "CASH".equals(s(won, "TYPE")) ? "CASH" : "COINS", reward, "Treasure chest", "TREASURE");
        List<JsonObject> rest = new ArrayList<>();
        for (JsonElement el : boxes) {
            if (el.getAsJsonObject() != won) rest.add(el.getAsJsonObject());
        }
        JsonArray others = new JsonArray();   // the 8 boxes not picked around the tapped one in the app's 3 x 3 grid
        for (int i = 0; i < 8; i++) {
            JsonObject o = rest.get(i % rest.size());
            others.add(put(put(new JsonObject(), "REWARD", o.get("REWARD").getAsInt()), "TYPE", s(o, "TYPE")));
        }
        JsonObject r = ok("STATUS");
        r.addProperty("REWARD", reward);
        r.addProperty("TYPE", s(won, "TYPE"));
        r.add("REWARD_BOX", put(put(new JsonObject(), "REWARD", reward), "TYPE", s(won, "TYPE")));
        r.add("OTHER_BOXES", others);
        return r;
    }

    private JsonObject treasureHistory(User u) {
        JsonObject treasure = data.getAsJsonObject("treasure");
        JsonArray winners = treasure.getAsJsonArray("winners").deepCopy();
        for (Entry e : newestFirst(u)) {
            if (e.kind.equals("TREASURE")) winners.add(put(put(new JsonObject(), "NAME", "You"), "AMOUNT", (int) e.amount));
        }
        JsonArray grid = new JsonArray();
        for (JsonElement el : treasure.getAsJsonArray("boxes")) {
            grid.add(put(put(new JsonObject(), "REWARD", String.valueOf(el.getAsJsonObject().get("REWARD").getAsInt())), "TITLE", s(el.getAsJsonObject(), "TITLE")));
        }
        JsonObject r = ok("STATUS");
        r.addProperty("TITLE", s(treasure, "title"));
        r.add("WINNERS", winners);
        r.add("REWARD_GRID", grid);
        return r;
    }

    /** Seven slots per week counted from the registration day; today's slot can be claimed once. */
    private JsonArray sevenDays(User u) {
        JsonArray coins = data.getAsJsonArray("sevenDayCoins");
        long days = ChronoUnit.DAYS.between(day(u.registeredAt), day(now()));
        LocalDate weekStart = day(u.registeredAt).plusDays(days / 7 * 7);
        JsonArray out = new JsonArray();
        for (int i = 0; i < 7; i++) {
            boolean claimed = u.done.contains("seven:" + weekStart.plusDays(i));
            JsonObject slot = new JsonObject();
            slot.addProperty("CLAIM", i == days % 7 && !claimed ? 1 : 0);
            slot.addProperty("COINS", coins.get(i).getAsInt());
            slot.addProperty("REWARDED", claimed ? 1 : 0);
            out.add(slot);
        }
        return out;
    }

    private JsonObject sevenDayReward(User u) {
        if (!u.done.add("seven:" + day(now()))) return fail("400", "Today's coins have already been claimed");
        long days = ChronoUnit.DAYS.between(day(u.registeredAt), day(now()));
        int coins = data.getAsJsonArray("sevenDayCoins").get((int) (days % 7)).getAsInt();
        credit(u, "COINS", coins, "Daily login day " + (days % 7 + 1), "SEVEN_DAY");
        return put(ok("STATUS"), "REWARD_COINS", String.valueOf(coins));
    }

    private JsonObject freeCoins(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("freeCoins")) {
            JsonObject f = el.getAsJsonObject().deepCopy();
            boolean today = u.done.contains("share:" + day(now()));
            f.addProperty("REWARD_STATUS", today ? "CLAIMED" : "PENDING");
            f.addProperty("SHARE_TEXT", s(f, "SHARE_TEXT") + u.referralCode);
            f.addProperty("CLAIM_TIME", today ? String.valueOf(msToMidnight()) : "0");
            list.add(f);
        }
        return put(ok("STATUS"), "FREE_COIN_DETAILS", list);
    }

    private JsonObject whatsAppShare(User u) {
        if (!u.done.add("share:" + day(now()))) return fail("400", "Already claimed today");
        int coins = data.getAsJsonArray("freeCoins").get(0).getAsJsonObject().get("COINS").getAsInt();
        credit(u, "COINS", coins, "WhatsApp share", "SHARE");
        return put(ok("STATUS"), "REWARD_COINS", String.valueOf(coins));
    }

    private JsonObject taskList(User u, String launchDay) {
        JsonArray list = new JsonArray();
        for (JsonElement el : data.getAsJsonArray("dailyTasks")) {
            JsonObject t = el.getAsJsonObject().deepCopy();
            if (!s(t, "DAY").equals("0") && !s(t, "DAY").equals(launchDay)) continue;
            int doneToday = u.counts.getOrDefault("task:" + s(t, "TASK_ID") + ":" + day(now()), 0);
            t.addProperty("ATTEMPT_FLAG", doneToday >= t.get("DAILY_FREQUENCY").getAsInt() ? "true" : "false");
            list.add(t);
        }
        return put(ok("STATUS"), "DAILY_TASK_LIST", list);
    }

    private JsonObject taskCompletion(User u, JsonObject p) {
        JsonObject task = null;
        for (JsonElement el : data.getAsJsonArray("dailyTasks")) {
            if (s(el.getAsJsonObject(), "TASK_ID").equals(s(p, "TASK_ID"))) task = el.getAsJsonObject();
        }
        JsonObject r = new JsonObject();
        int payout;
        try {
            payout = Integer.parseInt(s(p, "PAYOUT"));
        } catch (Throwable t) {
            payout = -1;
        }
        String key = "task:" + s(p, "TASK_ID") + ":" + day(now());
        if (task == null || !"COMPLETED".equals(s(p, "STATUS"))) {
            r.addProperty("STATUS", "REJECTED");
            r.addProperty("MESSAGE", "Unknown task");
        } else if (payout < task.get("MIN_PAYOUT").getAsInt() || payout > task.get("MAX_PAYOUT").getAsInt()) {
            r.addProperty("STATUS", "REJECTED");
            r.addProperty("MESSAGE", "Payout out of range");
        } else if (u.counts.getOrDefault(key, 0) >= task.get("DAILY_FREQUENCY").getAsInt()) {
            r.addProperty("STATUS", "REJECTED");
            r.addProperty("MESSAGE", "Already done today");
        } else {
            u.counts.merge(key, 1, Integer::sum);
            credit(u, "CASH".equalsIgnoreCase(s(task, "PAYOUT_TYPE")) ? "CASH" : "COINS", payout, s(task, "NAME"), "TASK");
            r.addProperty("STATUS", "VERIFIED");
            r.addProperty("PAYOUT", payout);
        }
        return r;
    }

    private JsonObject horoscopes() {
        JsonArray list = new JsonArray();
        int dayOfYear = day(now()).getDayOfYear();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("horoscopes").entrySet()) {
            JsonArray texts = e.getValue().getAsJsonArray();
            list.add(put(put(new JsonObject(), "zodiac", e.getKey()), "horoscope", texts.get(dayOfYear % texts.size()).getAsString()));
        }
        return put(ok("STATUS"), "HOROSCOPE_LIST", list);
    }

    private JsonObject banners() {
        List<JsonObject> active = new ArrayList<>();
        for (JsonElement el : data.getAsJsonArray("banners")) {
            if ("1".equals(s(el.getAsJsonObject(), "status"))) active.add(el.getAsJsonObject());
        }
        active.sort((a, b) -> Integer.compare(Integer.parseInt(s(a, "priority")), Integer.parseInt(s(b, "priority"))));
        JsonArray list = new JsonArray();
        active.forEach(list::add);
        return put(ok("STATUS"), "BANNER_LIST", list);
    }

    // ---- referral and contest ----------------------------------------------------------------

    private JsonObject inviteCode(User u, String code) {
        User owner = byCode.get(code.trim().toUpperCase(Locale.ROOT));
        if (owner == null || owner == u || u.usedInviteCode) return fail("500", "This referral code seems incorrect");
        u.usedInviteCode = true;
        int coins = data.get("inviteCodeCoins").getAsInt();
        credit(u, "COINS", coins, "Invite code of a friend", "INVITE_CODE");
        credit(owner, "COINS", coins, "Your code was used by " + mask(u.mobile), "INVITE_CODE");
        return put(ok("STATUS"), "REWARD_COINS", String.valueOf(coins));
    }

    private JsonObject referral(User u) {
        JsonObject r = data.getAsJsonObject("referral").deepCopy();
        r.addProperty("SHORT_CODE", u.referralCode);
        r.addProperty("SHORT_LINK", s(data, "referralBase") + u.referralCode);
        r.addProperty("FACEBOOK_LINK", s(r, "FACEBOOK_LINK") + u.referralCode);
        r.addProperty("AMOUNT", data.get("referrerBonusCash").getAsString());
        return r;
    }

    private JsonObject referralContest(User u) {
        JsonObject contest = data.getAsJsonObject("contest");
        JsonObject r = ok("STATUS");
        for (String key : new String[]{"CONTEST_TITLE", "POPUP_IMAGE_LINK", "SHARING_TEXT", "IS_ACTIVE", "RULES", "RATING_BUTTON"}) r.add(key, contest.get(key));
        r.addProperty("REFERAL_CODE", u.referralCode);
        r.addProperty("FACEBOOK_REFERAL_CODE", u.referralCode);
        r.addProperty("REFERAL_LINK", s(data, "referralBase") + u.referralCode);
        r.addProperty("FACEBOOK_REFERAL_LINK", s(data.getAsJsonObject("referral"), "FACEBOOK_LINK") + u.referralCode);
        r.addProperty("JOINED", u.done.contains("contest") ? "Y" : "N");
        JsonObject card = new JsonObject();
        for (String key : new String[]{"CONTEST_CARD_STATUS", "CONTEST_CARD_TEXT", "WINNERS_LINK", "AD_NETWORK", "AD_CODE"}) card.add(key, contest.get(key));
        card.add("IMAGE_LINK", contest.get("WINNERS_IMAGE_LINK"));
        r.add("CONTEST_AD_CARD", card);
        return r;
    }

    private JsonObject contestPopup() {
        JsonObject contest = data.getAsJsonObject("contest");
        JsonObject r = ok("STATUS");
        for (String key : new String[]{"CONTEST_POPUP_ONE_IMAGE", "POPUP_CONTENT", "POPUP_IMAGE_LINK"}) r.add(key, contest.get(key));
        r.addProperty("CONTEST_DATE", day(now()).toString());
        return r;
    }

    // ---- surveys -----------------------------------------------------------------------------

    /**
     * The Jaldevel survey SDK's own server (its shard host): q = Base64(IV || AES-256/CBC of the plain
     * text), key = SHA-256 of the SDK's key text. A fetch gets the catalogue's online survey on the
     * calling host; a survey response (the page's extraParam) is accepted; fetch reports are ignored.
     */
    private JsonObject jaldevelSdk(Call c) {
        JsonObject r = new JsonObject();
        String plain;
        try {
            byte[] all = java.util.Base64.getDecoder().decode(s(c.p, "q"));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("SHA-256")
                    .digest("YOUR_ENCRYPTION_KEY".getBytes(java.nio.charset.StandardCharsets.UTF_8)), "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOf(all, 16)));
            plain = new String(cipher.doFinal(all, 16, all.length - 16), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Throwable t) {
            r.addProperty("responseId", "1");
            r.addProperty("errorCode", "117");
            r.addProperty("message", "Request corrupt");
            return r;
        }
        r.addProperty("responseId", "0");
        if (plain.startsWith("purpose=") || plain.contains("&purpose=")) {
            if (plain.contains("purpose=fetch-survey")) {
                JsonObject survey = data.getAsJsonObject("jaldevelSurvey");
                r.addProperty("surveyId", 0);
                r.addProperty("surveyUrl", "https://" + c.host + s(survey, "path"));
                JsonArray details = new JsonArray();
                details.add(put(new JsonObject(), "rewardValue", s(survey, "rewardValue")));
                r.add("surveyDetails", details);
            }
        } else {
            r.addProperty("extraParam", plain);
        }
        return r;
    }

    private JsonObject surveyClick(User u) {
        String click = String.valueOf(nextClick++);
        surveyClicks.put(click, u.id);
        return put(ok("STATUS"), "CLICK_ID", click);
    }

    private JsonObject surveyStatus(User u, String click) {
        // Pollfish and BitLabs carry a click id the app makes itself (not from theoremreachClickId): the
        // first status check ties it to the asking user. "0" is what the app sends when it got none.
        if (!click.isEmpty() && !click.equals("0")) surveyClicks.putIfAbsent(click, u.id);
        if (!u.id.equals(surveyClicks.get(click))) return fail("400", "Unknown click id");
        Double amount = surveyPostbacks.get(click);
        JsonObject r = ok("STATUS");
        if (amount == null) {
            r.addProperty("REWARD_STATUS", "PENDING");
            r.addProperty("REWARD_AMOUNT", "0");
        } else {
            if (surveysPaid.add(click)) credit(u, "CASH", amount, "Survey", "SURVEY");
            r.addProperty("REWARD_STATUS", "SUCCESS");
            r.addProperty("REWARD_AMOUNT", money(amount));
        }
        return r;
    }

    private JsonObject jaldevelReport(String token, String amount) {
        try {
            jaldevelReported.putIfAbsent(token, Double.parseDouble(amount));
        } catch (Throwable ignored) {
        }
        return ok("STATUS");
    }

    private JsonObject jaldevelCheck(User u, JsonElement tokens) {
        double total = 0;
        JsonArray credited = new JsonArray();
        JsonArray list = tokens == null ? new JsonArray() : tokens.isJsonArray() ? tokens.getAsJsonArray() : JsonParser.parseString(tokens.getAsString()).getAsJsonArray();
        for (JsonElement t : list) {
            String token = t.getAsString();
            Double amount = jaldevelReported.get(token);
            if (amount != null && jaldevelPaid.add(token)) {
                total += amount;
                credited.add(token);
            }
        }
        if (total > 0) credit(u, "CASH", total, "Jaldevel survey", "SURVEY");
        JsonObject result = new JsonObject();
        result.addProperty("AMOUNT", money(total));
        result.add("TOKENS", credited);
        return put(ok("STATUS"), "RESULT", result);
    }

    // ---- profile -----------------------------------------------------------------------------

    private JsonObject saveProfile(User u, JsonObject p) {
        for (String key : new String[]{"AGE_GROUP", "GENDER", "CITY"}) {
            if (!s(p, key).isEmpty()) u.profile.addProperty(key, s(p, key));
        }
        JsonObject r = ok("STATUS");
        profileInfo(u).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        r.addProperty("PROFILE_CITYNAME", s(u.profile, "CITY"));
        r.addProperty("PROFILE_GENDER", s(u.profile, "GENDER"));
        r.addProperty("PROFILE_AGE", s(u.profile, "AGE_GROUP"));
        r.addProperty("GENDER", s(u.profile, "GENDER"));
        r.addProperty("AGE_GROUP", s(u.profile, "AGE_GROUP"));
        r.addProperty("CITY", s(u.profile, "CITY"));
        r.addProperty("PROFILE_POPUP", profileComplete(u) ? "N" : "Y");
        return r;
    }

    private JsonObject profileInfo(User u) {
        JsonObject r = new JsonObject();
        r.addProperty("PROFILE_UPDATED", profileComplete(u) ? "Y" : "N");
        r.addProperty("EMAIL_VERFIED", u.done.contains("email") ? "Y" : "N");
        r.addProperty("FB_GENDER", s(u.profile, "FB_GENDER"));
        r.addProperty("FB_AGE_GROUP", s(u.profile, "FB_AGE_RANGE"));
        r.addProperty("FB_CITY_NAME", s(u.profile, "FB_LOCATION"));
        r.addProperty("POP_UP", profileComplete(u) ? "N" : "Y");
        return r;
    }

    private boolean profileComplete(User u) {
        return u.profile.has("GENDER") && u.profile.has("AGE_GROUP") && u.profile.has("CITY");
    }

    // ---- Retrofit JSON API (Bearer = AesWithCbc of {USER_ID, TOKEN, VER_ID, DATE}) ------------

    private JsonObject rest(Call c) {
        if (c.path.startsWith("/api/screenContent/get/")) return screen(c.path.substring("/api/screenContent/get/".length()));
        User u = null;
        try {
            u = session(JsonParser.parseString(AesWithCbc.decrypt(c.bearer)).getAsJsonObject());
        } catch (Throwable ignored) {
        }
        if (u == null) return restError(401, "406", "Your session has expired, please log in again");
        switch (c.path) {
            case "/api/spinwheel/get": return spinGet(u);
            case "/api/spinwheel/submit": return spinSubmit(u, c.p);
            case "/api/videoAdd/get": return videos(u);
            case "/api/videoAdd/submit": return videoSubmit(u, c.p);
            case "/api/quiz/get": return quiz(u);
            case "/api/quiz/submit": return quizSubmit(u, c.p);
        }
        return null;
    }

    private JsonObject screen(String id) {
        JsonElement texts = data.getAsJsonObject("screens").get(id);
        if (texts == null) return restError(404, "400", "No content for screen " + id);
        JsonArray body = new JsonArray();
        int i = 0;
        for (JsonElement t : texts.getAsJsonArray()) {
            String text = t.getAsString().replace("~LATEST~", s(data, "latestVersion")).replace("~PLAY_STORE~", s(data, "playStoreUrl"));
            body.add(put(put(new JsonObject(), "_id", id + "-" + (i++)), "screen_text", text));
        }
        return restOk("success", body);
    }

    private JsonObject spinGet(User u) {
        JsonArray grid = data.getAsJsonArray("spinGrid");
        JsonArray eligible = new JsonArray();
        for (JsonElement el : grid) {
            JsonObject g = el.getAsJsonObject();
            int wins = u.counts.getOrDefault("spinwin:" + g.get("grid_id").getAsInt(), 0);
            if (g.get("win_allowed").getAsInt() == 1 && wins < g.get("max_wins").getAsInt() && g.get("probability").getAsDouble() > 0) eligible.add(g);
        }
        JsonObject won = eligible.size() > 0 ? pick(eligible, "probability") : grid.get(0).getAsJsonObject();
        u.pendingSpin = won.get("grid_id").getAsInt();
        JsonObject body = new JsonObject();
        body.add("listSpinGrid", grid.deepCopy());
        body.add("rewardGrid", won.deepCopy());
        return restOk("success", body);
    }

    private JsonObject spinSubmit(User u, JsonObject p) {
        int gridId = p.has("grid_id") ? p.get("grid_id").getAsInt() : -1;
        if (u.pendingSpin == null || u.pendingSpin != gridId) return restError(400, "400", "This spin is not valid");
        u.pendingSpin = null;
        JsonObject won = null;
        for (JsonElement el : data.getAsJsonArray("spinGrid")) if (el.getAsJsonObject().get("grid_id").getAsInt() == gridId) won = el.getAsJsonObject();
        u.counts.merge("spinwin:" + gridId, 1, Integer::sum);
        credit(u, "CASH".equals(s(won, "reward_type")) ? "CASH" : "COINS", won.get("reward").getAsInt(), "Spin wheel: " + s(won, "title"), "SPIN");
        return restOk("You won " + s(won, "title"), won.deepCopy());
    }

    private JsonObject videos(User u) {
        JsonArray body = new JsonArray();
        boolean pendingGiven = false;
        for (JsonElement el : data.getAsJsonArray("videos")) {
            JsonObject v = el.getAsJsonObject().deepCopy();
            boolean watched = u.done.contains("video:" + v.get("video_id").getAsInt() + ":" + day(now()));
            String status = watched ? "Approved" : pendingGiven ? "Lock" : "Pending";
            if (!watched) pendingGiven = true;
            v.addProperty("task_status", status);
            body.add(v);
        }
        return restOk("success", body);
    }

    private JsonObject videoSubmit(User u, JsonObject p) {
        int videoId = p.has("video_id") ? p.get("video_id").getAsInt() : -1;
        for (JsonElement el : videos(u).getAsJsonArray("body")) {
            JsonObject v = el.getAsJsonObject();
            if (v.get("video_id").getAsInt() != videoId) continue;
            if (!"Pending".equals(s(v, "task_status"))) return restError(400, "400", "This video is not open yet");
            u.done.add("video:" + videoId + ":" + day(now()));
            credit(u, "COINS", v.get("coins").getAsInt(), s(v, "title"), "VIDEO");
            v.addProperty("task_status", "Approved");
            return restOk("Coins added", v);
        }
        return restError(400, "400", "No such video");
    }

    private JsonObject quiz(User u) {
        JsonObject q = data.getAsJsonObject("quiz");
        JsonArray pool = q.getAsJsonArray("questions");
        int per = q.get("perQuiz").getAsInt();
        JsonArray chosen = new JsonArray();
        for (int i = 0; i < per; i++) chosen.add(pool.get((u.quizzes * per + i) % pool.size()).deepCopy());
        u.quizzes++;
        String ref = "Q" + u.id + "-" + u.quizzes;
        quizzes.put(ref, u.id);
        JsonObject body = new JsonObject();
        body.addProperty("quiz_ref_id", ref);
        body.add("coins_per_question", q.get("coins_per_question"));
        body.add("img_prefix", q.get("img_prefix"));
        body.add("quizQuestions", chosen);
        return restOk("success", body);
    }

    /** The coins of a quiz served to this user, once: correct answers times coins_per_question, twice that after the video. */
    private JsonObject quizSubmit(User u, JsonObject p) {
        String ref = s(p, "quiz_ref_id");
        JsonObject q = data.getAsJsonObject("quiz");
        int correct = p.has("correct_answers") ? p.get("correct_answers").getAsInt() : -1;
        if (!u.id.equals(quizzes.get(ref))) return restError(400, "400", "This quiz is not valid");
        if (correct < 0 || correct > q.get("perQuiz").getAsInt()) return restError(400, "400", "Invalid answers");
        quizzes.remove(ref);
        int coins = correct * q.get("coins_per_question").getAsInt() * (p.has("video_watched") && p.get("video_watched").getAsInt() == 1 ? 2 : 1);
        if (coins > 0) credit(u, "COINS", coins, "Quiz: " + correct + " correct", "QUIZ");
        return restOk("Coins added", put(new JsonObject(), "coins", coins));
    }

    private static JsonObject restOk(String message, JsonElement body) {
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.addProperty("message", message);
        r.add("body", body);
        return r;
    }

    private static JsonObject restError(int status, String code, String desc) {
        JsonObject r = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("error_code", code);
        r.addProperty("error_desc", desc);
        r.addProperty("message", desc);
        return r;
    }

    // ---- state helpers -----------------------------------------------------------------------

    /** The user named by USER_ID/user_id/USERID/userId whose session TOKEN/token matches. */
    private User session(JsonObject p) {
        String id = first(p, "USER_ID", "user_id", "USERID", "userId");
        String token = first(p, "TOKEN", "token");
        User u = byId.get(id);
        return u != null && u.token != null && u.token.equals(token) ? u : null;
    }

    private void credit(User u, String wallet, double amount, String title, String kind) {
        u.ledger.add(new Entry(wallet, amount, title, kind, now()));
    }

    private static double sum(User u, String wallet) {
        double total = 0;
        for (Entry e : u.ledger) if (e.wallet.equals(wallet)) total += e.amount;
        return total;
    }

    private double cash(User u) {
        return sum(u, "CASH");
    }

    private double coinsPerRupee() {
        return data.getAsJsonObject("wallet").get("coinsPerRupee").getAsDouble();
    }

    /** Coins expressed in rupees: the coin-conversion wallet. */
    private double coinWallet(User u) {
        return Math.floor(sum(u, "COINS") / coinsPerRupee() * 100) / 100;
    }

    private int coinsToday(User u) {
        int total = 0;
        for (Entry e : u.ledger) if (e.wallet.equals("COINS") && e.amount > 0 && day(e.time).equals(day(now()))) total += (int) e.amount;
        return total;
    }

    private static List<Entry> newestFirst(User u) {
        List<Entry> list = new ArrayList<>(u.ledger);
        java.util.Collections.reverse(list);
        return list;
    }

    private JsonObject pick(JsonArray items, String weightKey) {
        double total = 0;
        for (JsonElement el : items) total += el.getAsJsonObject().get(weightKey).getAsDouble();
        double roll = random.nextDouble() * total;
        for (JsonElement el : items) {
            roll -= el.getAsJsonObject().get(weightKey).getAsDouble();
            if (roll < 0) return el.getAsJsonObject();
        }
        return items.get(items.size() - 1).getAsJsonObject();
    }

    private static String referralCodeFor(String userId) {
        return "GX" + Long.toString(Long.parseLong(userId) * 7919, 36).toUpperCase(Locale.ROOT);
    }

    private static String mask(String mobile) {
        return mobile.length() < 4 ? mobile : "XXXXXX" + mobile.substring(mobile.length() - 4);
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private long msToMidnight() {
        return day(now()).plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - now();
    }

    private static String stamp(long millis) {
        return STAMP.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    private static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    private static int compareVersion(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (Throwable t) {
            return 0;
        }
    }

    private String page(String name) {
        return s(data.getAsJsonObject("pages"), name);
    }

    private static JsonObject ok(String statusKey) {
        JsonObject r = new JsonObject();
        r.addProperty(statusKey, "200");
        return r;
    }

    /** A refusal in both key styles (STATUS/STATUS_MESSAGE/MESSAGE and status_code/status_msg). */
    private static JsonObject fail(String code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("STATUS", code);
        r.addProperty("STATUS_MESSAGE", message);
        r.addProperty("MESSAGE", message);
        r.addProperty("status_code", code);
        r.addProperty("status_msg", message);
        return r;
    }

    private static JsonObject put(JsonObject o, String key, Object value) {
        if (value instanceof JsonElement) o.add(key, (JsonElement) value);
        else if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, value == null ? null : value.toString());
        return o;
    }

    /** A member as text: "" when absent or null; arrays and objects as JSON. */
    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String key : keys) if (o.has(key) && !s(o, key).isEmpty()) return s(o, key);
        return "";
    }

    // ---- test hooks --------------------------------------------------------------------------

    private void record(Call c) {
        JsonObject r = new JsonObject();
        r.addProperty("method", c.method);
        r.addProperty("host", c.host);
        r.addProperty("path", c.path);
        r.add("params", c.p.deepCopy());
        if (c.body != null) r.addProperty("body", c.body);
        received.add(r);
    }

    synchronized String received(String path) {
        JsonArray out = new JsonArray();
        for (JsonObject r : received) if (s(r, "path").equals(path)) out.add(r);
        return out.toString();
    }

    /** Registers and verifies this mobile number as the app would (newReg, then the OTP); the user as JSON. */
    synchronized String signUp(String mobile) {
        return signUp(mobile, "");
    }

    /** As signUp, with the invite code typed at registration (MANUAL_REFERAL_TOKEN); its owner gets the referral bonus. */
    synchronized String signUp(String mobile, String referralCode) {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobile_no", mobile);
        reg.addProperty("email_id", "user" + mobile + "@example.com");
        JsonObject v = new JsonObject();
        v.addProperty("userId", s(newReg(reg), "user_id"));
        v.addProperty("verify_code", byMobile.get(mobile).otp);
        v.addProperty("MANUAL_REFERAL_TOKEN", referralCode);
        verify(v, null);
        return userJson(mobile);
    }

    synchronized String otpFor(String mobile) {
        User u = byMobile.get(mobile);
        return u == null ? null : u.otp;
    }

    synchronized String userJson(String mobile) {
        User u = byMobile.get(mobile);
        if (u == null) return null;
        JsonObject r = new JsonObject();
        r.addProperty("user_id", u.id);
        r.addProperty("mobile", u.mobile);
        r.addProperty("email", u.email);
        r.addProperty("device_id", u.deviceId);
        r.addProperty("verified", u.verified);
        r.addProperty("token", u.token);
        r.addProperty("referral_code", u.referralCode);
        r.addProperty("referred_by", u.referredBy);
        r.addProperty("coins", (long) sum(u, "COINS"));
        r.addProperty("cash", money(cash(u)));
        r.addProperty("coin_wallet", money(coinWallet(u)));
        r.add("profile", u.profile.deepCopy());
        return r.toString();
    }

    synchronized String history(String userId) {
        JsonArray out = new JsonArray();
        User u = byId.get(userId);
        if (u != null) {
            for (Entry e : u.ledger) {
                JsonObject r = new JsonObject();
                r.addProperty("wallet", e.wallet);
                r.addProperty("amount", e.amount);
                r.addProperty("title", e.title);
                r.addProperty("kind", e.kind);
                r.addProperty("time", stamp(e.time));
                out.add(r);
            }
        }
        return out.toString();
    }

    synchronized String redemptions() {
        JsonArray out = new JsonArray();
        for (Redemption x : redemptions) {
            JsonObject r = new JsonObject();
            r.addProperty("id", x.id);
            r.addProperty("user_id", x.userId);
            r.addProperty("kind", x.kind);
            r.addProperty("mobile", x.mobile);
            r.addProperty("amount", x.amount);
            r.addProperty("status", x.status);
            out.add(r);
        }
        return out.toString();
    }

    synchronized String emailCode(String userId) {
        User u = byId.get(userId);
        return u == null ? null : u.emailCode;
    }

    synchronized void surveyPostback(String click, double amount) {
        if (surveyClicks.containsKey(click)) surveyPostbacks.put(click, amount);
    }

    /** Ties the account to another device, as a sign-up there would; deviceValidation then marks this one invalid. */
    synchronized void bindDevice(String mobile, String deviceId) {
        byMobile.get(mobile).deviceId = deviceId;
    }

    /** A newer app version is published (latestVersion, offered by the update prompt of screen content 40). */
    synchronized String releaseVersion(String version) {
        String before = s(data, "latestVersion");
        data.addProperty("latestVersion", version);
        return before;
    }

    /** Credits this user's wallet (COINS, CASH or DATA) as an earning the server paid; the user as JSON. */
    synchronized String credit(String mobile, String wallet, double amount, String title) {
        credit(byMobile.get(mobile), wallet, amount, title, "TEST");
        return userJson(mobile);
    }

    synchronized void advanceClock(long minutes) {
        clockOffset += minutes * 60_000L;
    }
}
