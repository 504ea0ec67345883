// Stand-in for the maker's picture selector library (not served, obfuscated): the result callback.
package com.huawei.hms.videoeditor.ui.p;

public interface qb0<T> {
    void a(T t);
}
