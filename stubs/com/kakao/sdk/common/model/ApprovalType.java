// Stand-in for the Kakao SDK's approval type (com.kakao.sdk.common.model.ApprovalType).
package com.kakao.sdk.common.model;

public class ApprovalType {
}
