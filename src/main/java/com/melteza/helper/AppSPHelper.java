package com.melteza.helper;

import com.blankj.utilcode.util.SPUtils;

/**
 * 程序的SP处理类
 */
public final class AppSPHelper {
    private static AppSPHelper mInstance = null;

    private SPUtils spUtils;

    /**
     * 构造方法
     */
    private AppSPHelper(String spName) {
        this.spUtils = SPUtils.getInstance(spName);
    }

    /**
     * 单例
     */
    public static AppSPHelper getInstance() {
        // This is a lazy singleton with a double check under a class lock. All values go to the
        // preference file "MelteZa.sp".
        if (mInstance == null) {
            synchronized (AppSPHelper.class) {
                if (mInstance == null) {
                    mInstance = new AppSPHelper("MelteZa.sp");
                }
            }
        }
        return mInstance;
    }

    /**
     * 保存RongCloudToken
     *
     * @param rongCloudToken 融云Token
     */
    public void putRongCloudToken(String rongCloudToken) {
        // The key names must match between each put and get; "userId" is shared by putUserId and
        // getUserId.
        spUtils.put("rongCloudToken", rongCloudToken);
    }

    /**
     * 保存UserId
     *
     * @param userId
     */
    public void putUserId(String userId) {
        spUtils.put("userId", userId);
    }

    /**
     * 获取UserId
     */
    public String getUserId() {
        return spUtils.getString("userId");
    }
}
