// Stands in for Tencent push's XGPushTextMessage: the receiver's pass-through message callback takes it.
package com.tencent.android.tpush;

public class XGPushTextMessage {
}
