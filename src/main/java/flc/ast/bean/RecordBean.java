/*
 * Wraps one path string in a SelBean subclass. The path is stored exactly as given, with no
 * checks, and may be null.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class RecordBean extends SelBean {

    private String recordPath;

    public RecordBean(String recordPath) {
        this.recordPath = recordPath;
    }

    public String getRecordPath() {
        return recordPath;
    }

    public void setRecordPath(String recordPath) {
        this.recordPath = recordPath;
    }
}
