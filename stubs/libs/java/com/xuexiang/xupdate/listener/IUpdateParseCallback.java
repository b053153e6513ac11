// Stands in for XUpdate's IUpdateParseCallback: where an asynchronous parser hands back its result.
package com.xuexiang.xupdate.listener;

public interface IUpdateParseCallback {
}
