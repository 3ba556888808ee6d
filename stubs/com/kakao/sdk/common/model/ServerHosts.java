// Stand-in for the Kakao SDK's server host set (com.kakao.sdk.common.model.ServerHosts).
package com.kakao.sdk.common.model;

public class ServerHosts {
}
