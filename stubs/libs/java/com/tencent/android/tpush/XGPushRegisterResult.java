// Stands in for Tencent push's XGPushRegisterResult: the receiver's registration callback takes it.
package com.tencent.android.tpush;

public class XGPushRegisterResult {
}
