// Stand-in for the maker's picture selector library (not served): the result callback.
package com.huawei.hms.videoeditor.ui.p;

public interface SelectCallback<T> {
    void onResult(T t);
}
