package com.raldabex.push.service;

import com.alibaba.fastjson.JSON;
import com.raldabex.app.ui.ChatActivity;
import com.raldabex.app.ui.adapter.vo.ChatMsg;
import com.raldabex.push.Message;
import com.raldabex.push.TCPClientBase;

/**
 * @ClassName: OnlineTCPService
 * @Description: 登陆之后的IM信息接收(要确保这个服务终止后才能重新连接)
 */
public class OnlineTCPService implements Runnable {

    private volatile ChatTcpClient chatTcpClient;

    /** Set by stop: a run that has not connected yet returns. */
    private volatile boolean stopped;

    private String loginUserId;

    private String userUuid;

    private ChatActivity chatAty;

    public OnlineTCPService() {
    }

    public OnlineTCPService(ChatActivity aty, String loginUserId,
                            String userUuid) {
        this.chatAty = aty;
        this.loginUserId = loginUserId;
        this.userUuid = userUuid;
    }

    @Override
    public void run() {
        if (chatTcpClient == null) {
            try {
                // Built once, then reused. Null ids, as left by the no-arg constructor, throw
                // inside this try, so run returns with the field still null and a later run tries
                // again.
                chatTcpClient = new ChatTcpClient(loginUserId.getBytes(),
                        userUuid.getBytes(), Constants.MESSAGE_APPID,
                        Constants.TCP_SERVER, Constants.SERVER_PORT);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (stopped) {
            return;
        }
        chatTcpClient.run();
    }

    public class ChatTcpClient extends TCPClientBase {
        public ChatTcpClient(byte[] loginUserId, byte[] uuid, int appid,
                             String serverAddr, int serverPort) throws Exception {
            super(loginUserId, uuid, appid, serverAddr, serverPort, 10);
        }

        public ChatTcpClient(byte[] uuid, int appid, String serverAddr,
                             int serverPort) throws Exception {
            super(uuid, appid, serverAddr, serverPort, 10);
        }

        @Override
        public boolean hasNetworkConnection() {
            // Always reports a connection.
            return true;
        }

        /** A chat message (a ChatMsg in JSON) goes to the open chat. */
        @Override
        public void onPushMessage(Message message) {
            if (chatAty != null) {
                chatAty.onPushMessage(JSON.parseObject(message.getContent(), ChatMsg.class));
            }
        }

        @Override
        public void trySystemSleep() {
        }

        @Override
        public void connectFailure() {
        }

    }

    private void resetClient() {
        chatTcpClient.disconnectAsync(); //异步关闭
    }

    /**
     * Ends the connection; before a client exists it keeps run from connecting. Once stopped, a
     * later run returns at once: let this service end, and start a new one to reconnect.
     */
    public void stop() {
        stopped = true;
        if (chatTcpClient != null) {
            resetClient();
        }
    }

    protected void tryReleaseWakeLock() {
    }
}
