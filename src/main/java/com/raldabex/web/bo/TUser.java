package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTUser;

/**
 * <b>类名：</b><code>TUser.java</code><br>
 * <b>描述：</b>用户表的EBO类 <br>
 */

public class TUser extends BaseTUser {
    private static final long serialVersionUID = 1L;
    private boolean attention;//是否已关注
    /**
     * Plain String fields with no checks here. Any length or format rule has to be applied by
     * callers.
     */
    private String opwd;//旧密码
    private String ukey;//对应的验证密码

    public TUser() {
    }

    public TUser(String id) {
        super(id);
    }

    /**
     * Passes all six values straight to the base constructor. The Integer parameters accept null.
     */
    public TUser(String id, String userName, String userPassword, Integer userType, Integer total, Integer blogNum) {
        super(id, userName, userPassword, userType, total, blogNum);
    }

    /**
     * @return attention
     */
    public boolean getAttention() {
        // A boolean getter named getAttention instead of isAttention. JavaBeans tools still see
        // the property as attention.
        return attention;
    }

    /**
     * @param isAttention 要设置的 attention
     */
    public void setAttention(boolean isAttention) {
        this.attention = isAttention;
    }

    /**
     * @return opwd
     */
    public String getOpwd() {
        return opwd;
    }

    /**
     * @param opwd 要设置的 opwd
     */
    public void setOpwd(String opwd) {
        this.opwd = opwd;
    }

    /**
     * @return ukey
     */
    public String getUkey() {
        return ukey;
    }

    /**
     * @param ukey 要设置的 ukey
     */
    public void setUkey(String ukey) {
        this.ukey = ukey;
    }
}
