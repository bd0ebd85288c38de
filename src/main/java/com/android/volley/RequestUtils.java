/*
 * Hands the network response to the request's own parser and returns the parsed result.
 */
package com.android.volley;

public class RequestUtils {
	public static Response parseNetworkResponse(Request request, NetworkResponse networkResponsePack) {
		return request.parseNetworkResponse(networkResponsePack);
	}
}
