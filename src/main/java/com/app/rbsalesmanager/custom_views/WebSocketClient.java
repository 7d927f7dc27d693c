package com.app.rbsalesmanager.custom_views;

/**
 * Only declared by MyApp and HomeDashBoard; chat runs over the socket.io client, so nothing is
 * ever opened through this type.
 */
public class WebSocketClient {
}
