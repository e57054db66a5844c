/*
 * Checks two request helpers of HttpRequest against the API replacement. A GET whose value holds &
 * and = must arrive as one whole value. A POST to port 1 on the local machine must reach onError
 * and never onResponse.
 */
package com.fenvevel.fun;

import com.fenvevel.fun.base.BaseCallBack;
import com.fenvevel.fun.http.HttpRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HttpRequestTest extends AppTest {
    @Test
    public void aGetSendsEachValueWholeAndAFailedRequestReachesOnError() throws Exception {
        Accounts.signIn("me.http@example.com");
        List<Object> replies = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        BaseCallBack<Map<String, Object>> callback = new BaseCallBack<Map<String, Object>>() {
            @Override
            public void onError(String msg) {
                errors.add(msg);
            }

            @Override
            public void onResponse(Map<String, Object> data) {
                // Only the translate field of the reply's data map is kept.
                replies.add(((Map<?, ?>) data.get("data")).get("translate"));
            }
        };
        HttpRequest.HttpRequestAsGet(RuntimeEnvironment.getApplication(), Host.server() + "translate/do",
                Collections.singletonMap("text", "salt & pepper=1"), callback);
        assertTrue(Host.waitFor(() -> !replies.isEmpty()));
        // The translated text must end with the full value after a closing bracket, so & and = did
        // not split the query.
        assertTrue(replies.get(0).toString().endsWith("] salt & pepper=1"));

        HttpRequest.HttpRequestAsPost3("http://127.0.0.1:1/auth/login", new HashMap<String, Object>(), callback);
        assertTrue(Host.waitFor(() -> !errors.isEmpty()));
        // The failed request added no reply.
        assertEquals(1, replies.size());
    }
}
