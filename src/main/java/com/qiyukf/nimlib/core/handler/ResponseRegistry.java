/*
 * Builds the table that pairs each decoded response class with the handler object that processes
 * it, on top of the lookup machinery inherited from ResponseFactory. init queues the work on the
 * CoreService executor, so the registrations happen on that executor's thread after init has
 * returned, not during the call. register adds every pair in one fixed sequence. Many handler
 * objects are created once and shared by a family of related response classes, several classes are
 * registered with null in place of a handler, and handlers supplied by PluginManager are added
 * partway through. A log line is written once the last registration is made.
 */
package com.qiyukf.nimlib.core.handler;

import com.qiyukf.nimlib.core.CoreService;
import com.qiyukf.nimlib.core.handler.auth.AuthResponseHandler;
import com.qiyukf.nimlib.core.handler.chatroom.ChatroomEnterResponseHandler;
import com.qiyukf.nimlib.core.handler.chatroom.ChatroomInfoResponseHandler;
import com.qiyukf.nimlib.core.handler.chatroom.ChatroomMemberResponseHandler;
import com.qiyukf.nimlib.core.handler.chatroom.ChatroomMessageResponseHandler;
import com.qiyukf.nimlib.core.handler.chatroom.ChatroomQueueResponseHandler;
import com.qiyukf.nimlib.core.handler.config.ServerConfigResponseHandler;
import com.qiyukf.nimlib.core.handler.event.EventResponseHandler;
import com.qiyukf.nimlib.core.handler.message.GoodsDetailResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageAckResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageDeleteResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageForwardResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageHistoryResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessagePinResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageReceiptResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageRevokeResponseHandler;
import com.qiyukf.nimlib.core.handler.message.MessageSendResponseHandler;
import com.qiyukf.nimlib.core.handler.message.OfflineMessageResponseHandler;
import com.qiyukf.nimlib.core.handler.message.QuickCommentResponseHandler;
import com.qiyukf.nimlib.core.handler.message.RoamMessageResponseHandler;
import com.qiyukf.nimlib.core.handler.message.SessionUpdateResponseHandler;
import com.qiyukf.nimlib.core.handler.message.StickTopResponseHandler;
import com.qiyukf.nimlib.core.handler.presence.PresenceConfigResponseHandler;
import com.qiyukf.nimlib.core.handler.presence.PresenceEventResponseHandler;
import com.qiyukf.nimlib.core.handler.presence.PresenceQueryResponseHandler;
import com.qiyukf.nimlib.core.handler.presence.PresenceSubscribeResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionCreateResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionDeleteResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionExtResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionHistoryResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionListResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionMessageResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionMuteResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionQueryResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionReadResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionRecentResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionTagResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionUnreadResponseHandler;
import com.qiyukf.nimlib.core.handler.session.SessionUpdateInfoResponseHandler;
import com.qiyukf.nimlib.core.handler.settings.SettingsResponseHandler;
import com.qiyukf.nimlib.core.handler.sync.SyncDataResponseHandler;
import com.qiyukf.nimlib.core.handler.sync.SyncDoneResponseHandler;
import com.qiyukf.nimlib.core.handler.sync.SyncTimeTagResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamApplyResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamCreateResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamDismissResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamInfoResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamInviteResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamMemberResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamMuteResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamQuitResponseHandler;
import com.qiyukf.nimlib.core.handler.team.TeamUpdateResponseHandler;
import com.qiyukf.nimlib.core.handler.user.FriendResponseHandler;
import com.qiyukf.nimlib.core.handler.user.UserInfoResponseHandler;
import com.qiyukf.nimlib.core.response.auth.KickOtherResponse;
import com.qiyukf.nimlib.core.response.auth.KickOutResponse;
import com.qiyukf.nimlib.core.response.auth.LoginResponse;
import com.qiyukf.nimlib.core.response.auth.LogoutResponse;
import com.qiyukf.nimlib.core.response.auth.MultiLoginResponse;
import com.qiyukf.nimlib.core.response.auth.ReloginResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomCloseResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomEnterResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomExitResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomHistoryResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomInfoResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomInfoUpdateResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomKickResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberBlockResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberListResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberMuteResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberQueryResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberRoleResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMemberUpdateResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMessageAckResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomMessageResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomQueuePollResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomQueueResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomQueueUpdateResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomReceiveMessageResponse;
import com.qiyukf.nimlib.core.response.chatroom.ChatroomSendMessageResponse;
import com.qiyukf.nimlib.core.response.config.ServerConfigResponse;
import com.qiyukf.nimlib.core.response.event.EventPublishResponse;
import com.qiyukf.nimlib.core.response.event.EventSubscribeResponse;
import com.qiyukf.nimlib.core.response.message.ChaoquanResp;
import com.qiyukf.nimlib.core.response.message.CloudHistoryResponse;
import com.qiyukf.nimlib.core.response.message.GoodsDetailItem;
import com.qiyukf.nimlib.core.response.message.MessageAckResponse;
import com.qiyukf.nimlib.core.response.message.MessageBatchDeleteResponse;
import com.qiyukf.nimlib.core.response.message.MessageDeleteResponse;
import com.qiyukf.nimlib.core.response.message.MessageForwardResponse;
import com.qiyukf.nimlib.core.response.message.MessageHistoryResponse;
import com.qiyukf.nimlib.core.response.message.MessageNotifyResponse;
import com.qiyukf.nimlib.core.response.message.MessagePinListResponse;
import com.qiyukf.nimlib.core.response.message.MessagePinResponse;
import com.qiyukf.nimlib.core.response.message.MessageReadAckResponse;
import com.qiyukf.nimlib.core.response.message.MessageReadResponse;
import com.qiyukf.nimlib.core.response.message.MessageReceiptResponse;
import com.qiyukf.nimlib.core.response.message.MessageRevokeResponse;
import com.qiyukf.nimlib.core.response.message.MessageSendResponse;
import com.qiyukf.nimlib.core.response.message.MessageUnpinResponse;
import com.qiyukf.nimlib.core.response.message.OfflineMessageResponse;
import com.qiyukf.nimlib.core.response.message.QuickCommentAddResponse;
import com.qiyukf.nimlib.core.response.message.QuickCommentListResponse;
import com.qiyukf.nimlib.core.response.message.QuickCommentNotifyResponse;
import com.qiyukf.nimlib.core.response.message.QuickCommentRemoveResponse;
import com.qiyukf.nimlib.core.response.message.QuickCommentSyncResponse;
import com.qiyukf.nimlib.core.response.message.RoamMessageResponse;
import com.qiyukf.nimlib.core.response.message.StickTopSessionResponse;
import com.qiyukf.nimlib.core.response.message.TeamMessageReceiptResponse;
import com.qiyukf.nimlib.core.response.message.ThreadHistoryResponse;
import com.qiyukf.nimlib.core.response.notify.NotifyAckResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceBatchResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceConfigResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceEventResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceNotifyResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceOfflineResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceOnlineResponse;
import com.qiyukf.nimlib.core.response.presence.PresencePublishResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceQueryResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceSubscribeListResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceSubscribeResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceSubscribeSyncResponse;
import com.qiyukf.nimlib.core.response.presence.PresenceUnsubscribeResponse;
import com.qiyukf.nimlib.core.response.session.SessionAckResponse;
import com.qiyukf.nimlib.core.response.session.SessionCreateResponse;
import com.qiyukf.nimlib.core.response.session.SessionDeleteResponse;
import com.qiyukf.nimlib.core.response.session.SessionExtResponse;
import com.qiyukf.nimlib.core.response.session.SessionHistoryResponse;
import com.qiyukf.nimlib.core.response.session.SessionListResponse;
import com.qiyukf.nimlib.core.response.session.SessionMessageListResponse;
import com.qiyukf.nimlib.core.response.session.SessionMessageSyncResponse;
import com.qiyukf.nimlib.core.response.session.SessionMuteResponse;
import com.qiyukf.nimlib.core.response.session.SessionNotifyAckResponse;
import com.qiyukf.nimlib.core.response.session.SessionPingResponse;
import com.qiyukf.nimlib.core.response.session.SessionPongResponse;
import com.qiyukf.nimlib.core.response.session.SessionQueryResponse;
import com.qiyukf.nimlib.core.response.session.SessionReadResponse;
import com.qiyukf.nimlib.core.response.session.SessionRecentResponse;
import com.qiyukf.nimlib.core.response.session.SessionRevokeResponse;
import com.qiyukf.nimlib.core.response.session.SessionSyncAckResponse;
import com.qiyukf.nimlib.core.response.session.SessionTagResponse;
import com.qiyukf.nimlib.core.response.session.SessionUnreadClearResponse;
import com.qiyukf.nimlib.core.response.session.SessionUnreadResponse;
import com.qiyukf.nimlib.core.response.session.SessionUpdateInfoResponse;
import com.qiyukf.nimlib.core.response.session.SessionUpdateResponse;
import com.qiyukf.nimlib.core.response.session.StickTopSyncResponse;
import com.qiyukf.nimlib.core.response.sync.SyncDataResponse;
import com.qiyukf.nimlib.core.response.sync.SyncDoneResponse;
import com.qiyukf.nimlib.core.response.sync.SyncGoodsDetailResponse;
import com.qiyukf.nimlib.core.response.sync.SyncMessageReceiptResponse;
import com.qiyukf.nimlib.core.response.sync.SyncOfflineMessageResponse;
import com.qiyukf.nimlib.core.response.sync.SyncPresenceResponse;
import com.qiyukf.nimlib.core.response.sync.SyncRoamMessageResponse;
import com.qiyukf.nimlib.core.response.sync.SyncSettingsResponse;
import com.qiyukf.nimlib.core.response.sync.SyncSubscribeResponse;
import com.qiyukf.nimlib.core.response.sync.SyncTimeTagResponse;
import com.qiyukf.nimlib.core.response.team.TeamAckResponse;
import com.qiyukf.nimlib.core.response.team.TeamApplyResponse;
import com.qiyukf.nimlib.core.response.team.TeamCreateResponse;
import com.qiyukf.nimlib.core.response.team.TeamDismissResponse;
import com.qiyukf.nimlib.core.response.team.TeamInfoResponse;
import com.qiyukf.nimlib.core.response.team.TeamInviteResponse;
import com.qiyukf.nimlib.core.response.team.TeamMemberResponse;
import com.qiyukf.nimlib.core.response.team.TeamMuteResponse;
import com.qiyukf.nimlib.core.response.team.TeamNotifyAckResponse;
import com.qiyukf.nimlib.core.response.team.TeamQuitResponse;
import com.qiyukf.nimlib.core.response.team.TeamUpdateResponse;
import com.qiyukf.nimlib.core.response.user.FriendAddResponse;
import com.qiyukf.nimlib.core.response.user.FriendDeleteResponse;
import com.qiyukf.nimlib.core.response.user.FriendListResponse;
import com.qiyukf.nimlib.core.response.user.FriendUpdateResponse;
import com.qiyukf.nimlib.core.response.user.UserInfoResponse;
import com.qiyukf.nimlib.extension.response.ExtensionResponse;
import com.qiyukf.nimlib.log.sdk.ui.UiLog;
import com.qiyukf.nimlib.plugin.PluginManager;
import com.qiyukf.nimlib.push.packet.handler.PushConnectResponseHandler;
import com.qiyukf.nimlib.push.packet.handler.PushKickResponseHandler;
import com.qiyukf.nimlib.push.packet.handler.PushSyncResponseHandler;
import com.qiyukf.nimlib.push.packet.response.PushConnectResponse;
import com.qiyukf.nimlib.push.packet.response.PushHeartbeatResponse;
import com.qiyukf.nimlib.push.packet.response.PushKickResponse;
import com.qiyukf.nimlib.push.packet.response.PushSyncResponse;

import java.util.Map;

/**
 * 对响应注册对应的Handler
 */
public final class ResponseRegistry extends ResponseFactory {

    /**
     * singleton holder
     */
    public static final class Holder {

        /**
         * Eager static field of a nested holder class: the JVM creates the registry when Holder is
         * first initialized, which is on first access to Holder.instance. Class initialization
         * runs once, even with concurrent callers, so every caller that reads the field before it
         * is reassigned gets the same object. Creating the object is separate from filling it; the
         * handler entries come from init or a direct call to register.
         */
        public static ResponseRegistry instance = new ResponseRegistry();
    }


    /**
     * Overrides the ResponseFactory hook, but only queues the work and then returns. Lookups made
     * right after init cannot rely on any of the entries below being present until the queued task
     * has run on the executor.
     */
    @Override

    public final void init() {
        // The executor chooses the thread and the timing, so register runs there rather than on
        // the caller's thread. Anything that needs the full table must therefore wait for that
        // task to finish.
        CoreService.getInstance().getExecutor().execute(new Runnable() {

            @Override

            public final void run() {
                // ResponseRegistry.this refers to the enclosing registry, not the anonymous
                // Runnable, so the entries go into the same instance on which init was called.
                register(ResponseRegistry.this);
            }
        });

    }

    /**
     * Static and public, so it can fill any ResponseRegistry instance directly and synchronously,
     * with no executor involved. Each call performs the whole list of registrations again on the
     * given instance; how a class registered twice is treated is decided by registerHandler in
     * ResponseFactory. Many handler objects below are created once and reused for several response
     * classes. Any state such an object keeps is shared by all of the classes mapped to it, and
     * any distinction between those classes has to be made inside the handler.
     */
    public static void register(ResponseRegistry responseRegistry) {
        // The push-layer handlers for connect, kick and sync are each constructed with false. The
        // registry passes that flag through without reading it; the time-tag, sync-data and
        // server-config responses between them each get a handler of their own.
        responseRegistry.registerHandler(PushConnectResponse.class, new PushConnectResponseHandler(false));
        responseRegistry.registerHandler(SyncTimeTagResponse.class, new SyncTimeTagResponseHandler());
        responseRegistry.registerHandler(SyncDataResponse.class, new SyncDataResponseHandler());
        responseRegistry.registerHandler(ServerConfigResponse.class, new ServerConfigResponseHandler());
        responseRegistry.registerHandler(PushKickResponse.class, new PushKickResponseHandler(false));
        responseRegistry.registerHandler(PushSyncResponse.class, new PushSyncResponseHandler(false));

        // Sending a message and its acknowledgement each get a separate handler instance rather
        // than a shared one.
        responseRegistry.registerHandler(MessageSendResponse.class, new MessageSendResponseHandler());
        responseRegistry.registerHandler(MessageAckResponse.class, new MessageAckResponseHandler());

        // One AuthResponseHandler object receives all six login-related classes: kick out, kick
        // other, login, relogin, logout and multi-login. The registry hands it the same instance
        // for each, so it must tell these cases apart from the response it is given.
        AuthResponseHandler authHandler = new AuthResponseHandler();
        responseRegistry.registerHandler(KickOutResponse.class, authHandler);
        responseRegistry.registerHandler(KickOtherResponse.class, authHandler);
        responseRegistry.registerHandler(LoginResponse.class, authHandler);
        responseRegistry.registerHandler(ReloginResponse.class, authHandler);
        responseRegistry.registerHandler(LogoutResponse.class, authHandler);
        responseRegistry.registerHandler(MultiLoginResponse.class, authHandler);

        // Offline messages, their sync form, message notifications and ChaoquanResp are all routed
        // to a single handler instance, so all four share whatever state that object holds.
        OfflineMessageResponseHandler offlineMessageHandler = new OfflineMessageResponseHandler();
        responseRegistry.registerHandler(SyncOfflineMessageResponse.class, offlineMessageHandler);
        responseRegistry.registerHandler(OfflineMessageResponse.class, offlineMessageHandler);
        responseRegistry.registerHandler(MessageNotifyResponse.class, offlineMessageHandler);
        responseRegistry.registerHandler(ChaoquanResp.class, offlineMessageHandler);

        // Setting a session on top and the sync of stick-top sessions use one shared handler.
        StickTopResponseHandler stickTopHandler = new StickTopResponseHandler();
        responseRegistry.registerHandler(StickTopSessionResponse.class, stickTopHandler);
        responseRegistry.registerHandler(StickTopSyncResponse.class, stickTopHandler);

        responseRegistry.registerHandler(MessageForwardResponse.class, new MessageForwardResponseHandler());

        // GoodsDetailItem is registered as a response class in its own right and shares its
        // handler with the goods-detail sync response.
        GoodsDetailResponseHandler goodsDetailHandler = new GoodsDetailResponseHandler();
        responseRegistry.registerHandler(GoodsDetailItem.class, goodsDetailHandler);
        responseRegistry.registerHandler(SyncGoodsDetailResponse.class, goodsDetailHandler);

        responseRegistry.registerHandler(SessionUpdateResponse.class, new SessionUpdateResponseHandler());

        // These three session classes are registered with null instead of a handler object. The
        // registry records the class but attaches no handler for it. The same pattern recurs below
        // for other ack, heartbeat, notify and extension classes, so adding a real handler later
        // means replacing the null at the matching line.
        responseRegistry.registerHandler(SessionAckResponse.class, null);
        responseRegistry.registerHandler(SessionPingResponse.class, null);
        responseRegistry.registerHandler(SessionPongResponse.class, null);

        // Roaming messages and their sync form share one handler.
        RoamMessageResponseHandler roamMessageHandler = new RoamMessageResponseHandler();
        responseRegistry.registerHandler(RoamMessageResponse.class, roamMessageHandler);
        responseRegistry.registerHandler(SyncRoamMessageResponse.class, roamMessageHandler);

        // Plain message history, cloud history and thread history queries all go to one
        // MessageHistoryResponseHandler.
        MessageHistoryResponseHandler historyHandler = new MessageHistoryResponseHandler();
        responseRegistry.registerHandler(MessageHistoryResponse.class, historyHandler);
        responseRegistry.registerHandler(CloudHistoryResponse.class, historyHandler);
        responseRegistry.registerHandler(ThreadHistoryResponse.class, historyHandler);

        // Pin, unpin and pin-list responses share one handler, so pin state seen by one of them is
        // the state the others see.
        MessagePinResponseHandler pinHandler = new MessagePinResponseHandler();
        responseRegistry.registerHandler(MessagePinResponse.class, pinHandler);
        responseRegistry.registerHandler(MessageUnpinResponse.class, pinHandler);
        responseRegistry.registerHandler(MessagePinListResponse.class, pinHandler);

        // The session list, history, info-update and create responses each get a fresh handler of
        // their own.
        responseRegistry.registerHandler(SessionListResponse.class, new SessionListResponseHandler());

        responseRegistry.registerHandler(SessionHistoryResponse.class, new SessionHistoryResponseHandler());

        responseRegistry.registerHandler(SessionUpdateInfoResponse.class, new SessionUpdateInfoResponseHandler());

        responseRegistry.registerHandler(SessionCreateResponse.class, new SessionCreateResponseHandler());

        // Unread counts and the unread-clear response share a handler, which lets one object
        // handle both the count and its reset.
        SessionUnreadResponseHandler unreadHandler = new SessionUnreadResponseHandler();
        responseRegistry.registerHandler(SessionUnreadResponse.class, unreadHandler);
        responseRegistry.registerHandler(SessionUnreadClearResponse.class, unreadHandler);

        // SessionSyncAckResponse and, a few lines down, SessionNotifyAckResponse get null, while
        // the query and ext responses next to each get their own handler objects.
        responseRegistry.registerHandler(SessionSyncAckResponse.class, null);
        responseRegistry.registerHandler(SessionQueryResponse.class, new SessionQueryResponseHandler());

        responseRegistry.registerHandler(SessionNotifyAckResponse.class, null);
        responseRegistry.registerHandler(SessionExtResponse.class, new SessionExtResponseHandler());

        // Listing session messages and syncing them use one shared handler.
        SessionMessageResponseHandler sessionMessageHandler = new SessionMessageResponseHandler();
        responseRegistry.registerHandler(SessionMessageListResponse.class, sessionMessageHandler);
        responseRegistry.registerHandler(SessionMessageSyncResponse.class, sessionMessageHandler);

        // Recent, read, mute, delete and tag responses for sessions each get a separate handler
        // instance.
        responseRegistry.registerHandler(SessionRecentResponse.class, new SessionRecentResponseHandler());
        responseRegistry.registerHandler(SessionReadResponse.class, new SessionReadResponseHandler());
        responseRegistry.registerHandler(SessionMuteResponse.class, new SessionMuteResponseHandler());
        responseRegistry.registerHandler(SessionDeleteResponse.class, new SessionDeleteResponseHandler());
        responseRegistry.registerHandler(SessionTagResponse.class, new SessionTagResponseHandler());

        // Revoking a message and the session-level revoke response share one handler.
        MessageRevokeResponseHandler revokeHandler = new MessageRevokeResponseHandler();
        responseRegistry.registerHandler(MessageRevokeResponse.class, revokeHandler);
        responseRegistry.registerHandler(SessionRevokeResponse.class, revokeHandler);

        // Team responses are split across the method: info, mute, quit, dismiss and update each
        // get a new handler here, the two team ack classes get null, and the invite, apply, create
        // and member handlers are registered further down.
        responseRegistry.registerHandler(TeamInfoResponse.class, new TeamInfoResponseHandler());
        responseRegistry.registerHandler(TeamAckResponse.class, null);
        responseRegistry.registerHandler(TeamMuteResponse.class, new TeamMuteResponseHandler());
        responseRegistry.registerHandler(TeamQuitResponse.class, new TeamQuitResponseHandler());
        responseRegistry.registerHandler(TeamDismissResponse.class, new TeamDismissResponseHandler());
        responseRegistry.registerHandler(TeamNotifyAckResponse.class, null);
        responseRegistry.registerHandler(TeamUpdateResponse.class, new TeamUpdateResponseHandler());

        // Adding, deleting, updating and listing friends all go to one FriendResponseHandler.
        FriendResponseHandler friendHandler = new FriendResponseHandler();
        responseRegistry.registerHandler(FriendAddResponse.class, friendHandler);
        responseRegistry.registerHandler(FriendDeleteResponse.class, friendHandler);
        responseRegistry.registerHandler(FriendUpdateResponse.class, friendHandler);
        responseRegistry.registerHandler(FriendListResponse.class, friendHandler);

        // User info has a dedicated handler.
        responseRegistry.registerHandler(UserInfoResponse.class, new UserInfoResponseHandler());

        // Subscribe, unsubscribe, subscription list and subscription sync share one
        // presence-subscription handler.
        PresenceSubscribeResponseHandler presenceSubscribeHandler = new PresenceSubscribeResponseHandler();
        responseRegistry.registerHandler(PresenceSubscribeResponse.class, presenceSubscribeHandler);
        responseRegistry.registerHandler(PresenceUnsubscribeResponse.class, presenceSubscribeHandler);
        responseRegistry.registerHandler(PresenceSubscribeListResponse.class, presenceSubscribeHandler);
        responseRegistry.registerHandler(PresenceSubscribeSyncResponse.class, presenceSubscribeHandler);

        // Eight classes share one presence-event handler. The list includes SyncSubscribeResponse
        // and SyncPresenceResponse from the sync package, not only the presence package.
        PresenceEventResponseHandler presenceEventHandler = new PresenceEventResponseHandler();
        responseRegistry.registerHandler(PresenceEventResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(PresencePublishResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(PresenceNotifyResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(PresenceBatchResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(PresenceOnlineResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(PresenceOfflineResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(SyncSubscribeResponse.class, presenceEventHandler);
        responseRegistry.registerHandler(SyncPresenceResponse.class, presenceEventHandler);

        // Heartbeat and the generic notify ack get no handler object; the settings sync response,
        // which sits next to them, is paired with SettingsResponseHandler.
        responseRegistry.registerHandler(PushHeartbeatResponse.class, null);
        responseRegistry.registerHandler(NotifyAckResponse.class, null);
        responseRegistry.registerHandler(SyncSettingsResponse.class, new SettingsResponseHandler());

        // Team invite, presence query, team apply and team create each get a separate handler,
        // registered one per line before the plugin entries.
        responseRegistry.registerHandler(TeamInviteResponse.class, new TeamInviteResponseHandler());

        responseRegistry.registerHandler(PresenceQueryResponse.class, new PresenceQueryResponseHandler());

        responseRegistry.registerHandler(TeamApplyResponse.class, new TeamApplyResponseHandler());

        responseRegistry.registerHandler(TeamCreateResponse.class, new TeamCreateResponseHandler());

        // Plugin-supplied pairs are added at this point: after the built-in registrations above
        // and before those that follow. An empty plugin map adds nothing and the sequence simply
        // continues. The entries are read with raw types, so keys and values are cast without
        // generic checks. A value that is not a ResponseHandler makes the cast throw
        // ClassCastException, which ends this method before the remaining registrations and the
        // completion log.
        for (Map.Entry entry : PluginManager.getInstance().getResponseHandlers().entrySet()) {
            responseRegistry.registerHandler((Class) entry.getKey(), (ResponseHandler) entry.getValue());
        }

        // ExtensionResponse is registered with null, like the ack classes above. Presence config
        // gets its own handler on the next line.
        responseRegistry.registerHandler(ExtensionResponse.class, null);
        responseRegistry.registerHandler(PresenceConfigResponse.class, new PresenceConfigResponseHandler());

        // Team member responses get their own handler, registered here apart from the other team
        // handlers.
        responseRegistry.registerHandler(TeamMemberResponse.class, new TeamMemberResponseHandler());

        // Adding, removing, listing, notifying and syncing quick comments all go to one handler
        // instance.
        QuickCommentResponseHandler quickCommentHandler = new QuickCommentResponseHandler();
        responseRegistry.registerHandler(QuickCommentAddResponse.class, quickCommentHandler);
        responseRegistry.registerHandler(QuickCommentRemoveResponse.class, quickCommentHandler);
        responseRegistry.registerHandler(QuickCommentListResponse.class, quickCommentHandler);
        responseRegistry.registerHandler(QuickCommentNotifyResponse.class, quickCommentHandler);
        responseRegistry.registerHandler(QuickCommentSyncResponse.class, quickCommentHandler);

        // Event publish and event subscribe share one EventResponseHandler.
        EventResponseHandler eventHandler = new EventResponseHandler();
        responseRegistry.registerHandler(EventPublishResponse.class, eventHandler);
        responseRegistry.registerHandler(EventSubscribeResponse.class, eventHandler);

        // One receipt handler covers five classes: message receipts, team message receipts, their
        // sync form, message read and the read acknowledgement.
        MessageReceiptResponseHandler receiptHandler = new MessageReceiptResponseHandler();
        responseRegistry.registerHandler(MessageReceiptResponse.class, receiptHandler);
        responseRegistry.registerHandler(TeamMessageReceiptResponse.class, receiptHandler);
        responseRegistry.registerHandler(SyncMessageReceiptResponse.class, receiptHandler);
        responseRegistry.registerHandler(MessageReadResponse.class, receiptHandler);
        responseRegistry.registerHandler(MessageReadAckResponse.class, receiptHandler);

        // Single and batch deletion share one handler.
        MessageDeleteResponseHandler deleteHandler = new MessageDeleteResponseHandler();
        responseRegistry.registerHandler(MessageDeleteResponse.class, deleteHandler);
        responseRegistry.registerHandler(MessageBatchDeleteResponse.class, deleteHandler);

        // Chatroom info and its update notification share a handler.
        ChatroomInfoResponseHandler chatroomInfoHandler = new ChatroomInfoResponseHandler();
        responseRegistry.registerHandler(ChatroomInfoResponse.class, chatroomInfoHandler);
        responseRegistry.registerHandler(ChatroomInfoUpdateResponse.class, chatroomInfoHandler);

        // All five chatroom message flows share one handler: generic, send, history, receive and
        // the message ack.
        ChatroomMessageResponseHandler chatroomMessageHandler = new ChatroomMessageResponseHandler();
        responseRegistry.registerHandler(ChatroomMessageResponse.class, chatroomMessageHandler);
        responseRegistry.registerHandler(ChatroomSendMessageResponse.class, chatroomMessageHandler);
        responseRegistry.registerHandler(ChatroomHistoryResponse.class, chatroomMessageHandler);
        responseRegistry.registerHandler(ChatroomReceiveMessageResponse.class, chatroomMessageHandler);
        responseRegistry.registerHandler(ChatroomMessageAckResponse.class, chatroomMessageHandler);

        // Entering, exiting, being kicked from and closing a chatroom are handled by one object,
        // so membership state changes for a room pass through a single handler.
        ChatroomEnterResponseHandler chatroomEnterHandler = new ChatroomEnterResponseHandler();
        responseRegistry.registerHandler(ChatroomEnterResponse.class, chatroomEnterHandler);
        responseRegistry.registerHandler(ChatroomExitResponse.class, chatroomEnterHandler);
        responseRegistry.registerHandler(ChatroomKickResponse.class, chatroomEnterHandler);
        responseRegistry.registerHandler(ChatroomCloseResponse.class, chatroomEnterHandler);

        // Seven chatroom member classes share one handler: member, update, query, list, mute, role
        // and block.
        ChatroomMemberResponseHandler chatroomMemberHandler = new ChatroomMemberResponseHandler();
        responseRegistry.registerHandler(ChatroomMemberResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberUpdateResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberQueryResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberListResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberMuteResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberRoleResponse.class, chatroomMemberHandler);
        responseRegistry.registerHandler(ChatroomMemberBlockResponse.class, chatroomMemberHandler);

        // Queue fetch, update and poll responses for chatrooms share one handler.
        ChatroomQueueResponseHandler chatroomQueueHandler = new ChatroomQueueResponseHandler();
        responseRegistry.registerHandler(ChatroomQueueResponse.class, chatroomQueueHandler);
        responseRegistry.registerHandler(ChatroomQueueUpdateResponse.class, chatroomQueueHandler);
        responseRegistry.registerHandler(ChatroomQueuePollResponse.class, chatroomQueueHandler);

        // The sync-done handler is the last registration in the sequence.
        responseRegistry.registerHandler(SyncDoneResponse.class, new SyncDoneResponseHandler());

        // Written on whatever thread runs register, and only after every registration above has
        // returned without throwing. If this line is missing from the log, the sequence did not
        // run to its end.
        UiLog.info("ResponseFactoryUI register handlers done");
    }
}
