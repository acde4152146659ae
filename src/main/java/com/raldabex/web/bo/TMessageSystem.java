/*
 * Extends the system message base entity with two caller-set display values, a formatted date
 * string and the message's target type, and neither is derived or checked here.
 */
package com.raldabex.web.bo;

import com.raldabex.web.bo.base.BaseTMessageSystem;

public class TMessageSystem extends BaseTMessageSystem {

    private static final long serialVersionUID = 1L;
    private String createDateFormat;//房屋分享的时间格式化日期
    /**
     * Plain text with no allowed values enforced; it is null until setSendMessageType is called
     * and is read back exactly as stored.
     */
    private String sendMessageType;//发送的消息对象，由单表的超类 ； 或者三级用户类型

    public TMessageSystem() {
    }

    public TMessageSystem(String id) {
        super(id);
    }

    /**
     * @return createDateFormat
     */
    public String getCreateDateFormat() {
        return createDateFormat;
    }

    /**
     * @param createDateFormat 要设置的 createDateFormat
     */
    public void setCreateDateFormat(String createDateFormat) {
        this.createDateFormat = createDateFormat;
    }

    /**
     * @return sendMessageType
     */
    public String getSendMessageType() {
        return sendMessageType;
    }

    /**
     * @param sendMessageType 要设置的 sendMessageType
     */
    public void setSendMessageType(String sendMessageType) {
        this.sendMessageType = sendMessageType;
    }

}
