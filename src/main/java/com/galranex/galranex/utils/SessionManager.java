/*
 * Keeps session data and settings in one private SharedPreferences file: a login flag with token
 * and user id, a time in milliseconds, Facebook profile strings and many integers. Getters read
 * synchronously on the caller's thread, while every write becomes a task on ThreadManager's pool
 * that works through the one editor made in the constructor and ends with apply. A get made right
 * after a set can therefore still return the old value until that task has run. Absent values read
 * as 1 for every int getter, 0 for the time, an empty string for Facebook fields, and null or
 * false for login data.
 */
package com.galranex.galranex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

public class SessionManager {
    // Shared Preferences reference
    private final SharedPreferences pref;

    // Editor reference for Shared preferences
    private final SharedPreferences.Editor editor;

    // Shared pref file name
    private static final String PREF_NAME = "taskbucksapp";

    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";

    // Login keys (public to access from outside)
    public static final String KEY_TOKEN = "Token";
    /**
     * KEY_TOKEN and KEY_UID name both the stored preferences and the keys of the map built by
     * getUserDetails, so callers read that map with these constants.
     */
    public static final String KEY_UID = "UserId";

    /**
     * Holds the long that createMyBucksIntersticialSession writes and
     * GetMyBucksIntersticialSession reads back.
     */
    private static final String KEY_TimeMilsMyBucksIntersticial = "KEY_TimeMilsMyBucksIntersticial";
    private static final String KEY_RECHARGE = "KEY_Recharge";

    //facebook
    private static final String KEY_FacebookName = "KEY_FacebookName";
    /**
     * Like KEY_FacebookName, each of these Facebook keys holds a string whose getter falls back to
     * an empty string when the key is absent.
     */
    private static final String KEY_FacebookEmail = "KEY_FacebookEmail";
    private static final String KEY_FacebookAgeMinMax = "KEY_FacebookAgeMinMax";
    private static final String KEY_FacebookGender = "KEY_FacebookGender";
    private static final String KEY_FacebookFbID = "KEY_FacebookFbID";
    private static final String KEY_FacebookBirthday = "KEY_FacebookBirthday";
    private static final String KEY_FacebookLocation = "KEY_FacebookLocation";

    /**
     * Stored as an int through setDailyLauch and read by getDailyLauch with a default of 1.
     */
    private static final String KEY_DAILY_LUNACH = "key_daily_lunach";


    /**
     * Each key below holds one int whose getter returns 1 until the matching setter's pool task
     * has stored a value.
     */
    private static final String KEY_DAILY_TASK_BANNER_ONE = "key_daily_tasks_banner_one";
    private static final String KEY_DAILY_TASK_BANNER_TWO = "key_daily_tasks_banner_two";
    private static final String KEY_WALLET_REFRES_ONE = "key_wallet_refress_one_new";
    private static final String KEY_EXIT = "key_exit";
    private static final String KEY_EVERYDAY_TASK = "key_every_day";
    private static final String KEY_REG_AD = "key_reg_ad";
    private static final String KEY_REG_POP_AD = "key_reg_pop_ad";
    private static final String KEY_COINS_EARNED = "key_coins_earned";
    private static final String KEY_WIN_EARNED = "key_win_earned";
    private static final String KEY_TRE_EARNED = "key_tre_earned";
    private static final String KEY_RECENT_EARNING = "key_recent_earning";
    private static final String KEY_TRESAUR_DET = "key_tresususe_detaile";

    /**
     * The two home gift icon keys follow the same int pattern, each defaulting to 1.
     */
    private static final String Key_HomeGiftBeforeIcon = "Key_HomeGiftBeforeIcon";
    private static final String Key_HomeGiftAfterIcon = "Key_HomeGiftAfterIcon";

    // Constructor
    public SessionManager(Context context) {
        // Within one process Android returns the same SharedPreferences object for the same name,
        // so every SessionManager sees the same data.
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Each SessionManager reuses this one editor for all its write tasks, and an apply commits
        // every change pending on it at that moment, including puts made by another task.
        editor = pref.edit();
    }

    /**
     * Returns at once; the value is stored later on a pool thread. A null mil fails on unboxing
     * inside the task, is swallowed by the catch, and nothing is written.
     */
    public void createMyBucksIntersticialSession(final Long mil) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    // Storing time in pref
                    editor.putLong(KEY_TimeMilsMyBucksIntersticial, mil);
                    // commit changes
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * Returns 0 when the time was never stored or after clearAllData has run.
     */
    public Long GetMyBucksIntersticialSession() {
        return pref.getLong(KEY_TimeMilsMyBucksIntersticial, 0);

    }

    /**
     * Flag, token and user id are put and applied in one task, so they reach the preferences
     * together; isLoggedIn checks only the flag.
     */
    public void createLoginSession(final String token, final String userId) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    // Storing login value as TRUE
                    editor.putBoolean(IS_LOGIN, true);
                    // Storing token in pref
                    editor.putString(KEY_TOKEN, token);
                    // Storing user id in pref
                    editor.putString(KEY_UID, userId);
                    // commit changes
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    // Get stored token and user id
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = null;
        try {
            // Values are null for keys never stored, so after deleteLoginSession both entries map
            // to null rather than being absent.
            user = new HashMap<>();
            // token
            user.put(KEY_TOKEN, pref.getString(KEY_TOKEN, null));

            // user id
            user.put(KEY_UID, pref.getString(KEY_UID, null));

        } catch (Throwable ignored
        ) {
        }
        return user;
    }

    /**
     * Returns false when the flag is absent; if the key holds a non-boolean value, getBoolean
     * throws and the catch keeps false.
     */
    public boolean isLoggedIn() {
        boolean isLog = false;
        try {
            isLog = pref.getBoolean(IS_LOGIN, false);
        } catch (Throwable ignored
        ) {
        }
        return isLog;
    }

    /**
     * Removes only the three login keys in one apply; every other value, including the Facebook
     * strings and ints, stays.
     */
    public void deleteLoginSession() {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    // Removing login data from Shared Preferences
                    editor.remove(IS_LOGIN);
                    editor.remove(KEY_TOKEN);
                    editor.remove(KEY_UID);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * Clears every key in this preferences file, login data included, after which each int getter
     * reads 1 again.
     */
    public void clearAllData() {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.clear();
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * As in the other Facebook getters, a stored value of another type makes getString throw, and
     * the catch returns the empty-string default.
     */
    public String GetFacebookName() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookName, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    public String GetFacebookEmail() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookEmail, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    public String GetFacebookGender() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookGender, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    /**
     * No try here, so a ClassCastException from a non-string value under this key reaches the
     * caller.
     */
    public String GetFacebookFacebookFbID() {
        String gfn = pref.getString(KEY_FacebookFbID, "");
        return gfn;
    }

    public String GetFacebookBirthday() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookBirthday, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    public String GetFacebookLocation() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookLocation, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    public String GetFacebookAgeMinMax() {
        String gfn = "";
        try {
            gfn = pref.getString(KEY_FacebookAgeMinMax, "");
        } catch (Throwable ignored
        ) {
        }
        return gfn;
    }

    /**
     * Returns 1 until setRechargeBanner has stored a value, for example on a fresh install or
     * after clearAllData.
     */
    public int getRechargeBanner() {
        return pref.getInt(KEY_RECHARGE, 1);
    }


    /**
     * Like every int setter here, it returns before the write: the put and apply run later on a
     * pool thread, and a null data fails on unboxing inside the task, is swallowed, and leaves the
     * old value.
     */
    public void setRechargeBanner(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_RECHARGE, data);
                    editor.apply();

                } catch (Throwable ignored
                ) {
                }
            }
        });
    }


    public int getTresureDetails() {
        return pref.getInt(KEY_TRESAUR_DET, 1);
    }


    public int getWalletRefOne() {
        return pref.getInt(KEY_WALLET_REFRES_ONE, 1);
    }

    public int getDailyTaskBannerTwo() {
        return pref.getInt(KEY_DAILY_TASK_BANNER_TWO, 1);
    }

    public void setDailyTaskBannerTwo(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_DAILY_TASK_BANNER_TWO, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * Returns 1 until setExit stores another value.
     */
    public int getExit() {
        return pref.getInt(KEY_EXIT, 1);

    }

    public int getEveryDay() {
        return pref.getInt(KEY_EVERYDAY_TASK, 1);
    }

    public int getRegAd() {
        return pref.getInt(KEY_REG_AD, 1);
    }


    public int getRegPopAd() {
        return pref.getInt(KEY_REG_POP_AD, 1);
    }

    /**
     * Writes the value that getTresureDetails reads; until this task runs, that getter keeps
     * returning the previous value or 1.
     */
    public void setTresureDetails(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_TRESAUR_DET, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {


                }
            }
        });


    }


    /**
     * Stores the int read by getWalletRefOne, through the shared editor and a pool task like the
     * other setters.
     */
    public void setWalletRefOne(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_WALLET_REFRES_ONE, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public void setExit(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_EXIT, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }


    public void setEveryDay(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_EVERYDAY_TASK, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public void setRegAd(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_REG_AD, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public void setRegPopAd(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_REG_POP_AD, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public int getCoinsEarned() {
        return pref.getInt(KEY_COINS_EARNED, 1);
    }

    /**
     * Reads KEY_WIN_EARNED, the value written by settWinQuiz.
     */
    public int getWinQuiz() {
        return pref.getInt(KEY_WIN_EARNED, 1);
    }


    public int getDailyTaskBannerOne() {
        return pref.getInt(KEY_DAILY_TASK_BANNER_ONE, 1);
    }


    public void setDailyTaskBannerOne(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_DAILY_TASK_BANNER_ONE, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }


    /**
     * Writes KEY_WIN_EARNED, the key getWinQuiz reads back.
     */
    public void settWinQuiz(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_WIN_EARNED, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * putInt replaces the stored int, so passing 5 after 3 leaves 5, not 8.
     */
    public void setCoinsEarned(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_COINS_EARNED, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * Returns 1 when setTreEarned has not stored a value.
     */
    public int getTreEarned() {
        return pref.getInt(KEY_TRE_EARNED, 1);
    }


    public void setTreEarned(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_TRE_EARNED, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public int getRecentEarning() {
        return pref.getInt(KEY_RECENT_EARNING, 1);
    }


    public void setRecentEarning(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_RECENT_EARNING, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    public int getDailyLauch() {
        return pref.getInt(KEY_DAILY_LUNACH, 1);
    }


    public void setDailyLauch(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(KEY_DAILY_LUNACH, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });
    }

    /**
     * Returns 1 until setHomeGiftBeforeIcon has stored a value.
     */
    public int getHomeGiftBeforeIcon() {
        return pref.getInt(Key_HomeGiftBeforeIcon, 1);
    }


    public void setHomeGiftBeforeIcon(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(Key_HomeGiftBeforeIcon, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });


    }

    public int getHomeGiftAfterIcon() {
        return pref.getInt(Key_HomeGiftAfterIcon, 1);
    }


    /**
     * Stores the after icon int on a pool thread; getHomeGiftAfterIcon sees it only once this task
     * has applied.
     */
    public void setHomeGiftAfterIcon(final Integer data) {
        ThreadManager.getInstance().doWork(new Runnable() {
            public void run() {
                try {
                    editor.putInt(Key_HomeGiftAfterIcon, data);
                    editor.apply();
                } catch (Throwable ignored
                ) {
                }
            }
        });


    }
}
