/*
 * Sends a result back to the code waiting on a request: it finds the pending request that matches
 * the response and, only when that request's transaction is an InvocationTransaction, sets the
 * result code and payload and calls reply.
 */
package com.qiyukf.nimlib.core.handler;

import com.qiyukf.nimlib.core.CoreService;
import com.qiyukf.nimlib.core.request.PendingRequest;
import com.qiyukf.nimlib.core.response.Response;
import com.qiyukf.nimlib.invocation.InvocationTransaction;

import app.marker.NonNull;
import app.marker.Nullable;

import java.io.Serializable;

/**
 * 发送响应包装类
 */
public abstract class ResponseSender extends ResponseHandler {

    public static void send(@NonNull Response response, @Nullable Serializable serializable) {
        send(response, serializable, response.getResultCode());
    }

    public static void send(@NonNull Response response, @Nullable Serializable serializable, int i) {
        PendingRequest request = CoreService.getInstance().getPendingRequest(response);
        // With no pending request, no transaction, or a transaction of another type, nothing is
        // sent and no error is raised.
        if (request != null && request.getTransaction() != null && (request.getTransaction() instanceof InvocationTransaction)) {
            ((InvocationTransaction) request.getTransaction()).setResultCode(i).setResult(serializable).reply();
        }
    }
}
