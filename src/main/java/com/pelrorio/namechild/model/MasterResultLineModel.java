package com.pelrorio.namechild.model;

/**
 * Pairs two ScriptListBean entries from MasterNameResultResponse, one as the left and one as the
 * right, held by reference. Both sides start null, and each setter replaces only its own side.
 */
public class MasterResultLineModel {
    private MasterNameResultResponse.ProcessDataListBean.ScriptListBean leftName;

    private MasterNameResultResponse.ProcessDataListBean.ScriptListBean rightName;

    public MasterNameResultResponse.ProcessDataListBean.ScriptListBean getLeftName() {
        return leftName;
    }

    public MasterNameResultResponse.ProcessDataListBean.ScriptListBean getRightName() {
        return rightName;
    }

    public void setLeftName(MasterNameResultResponse.ProcessDataListBean.ScriptListBean leftName) {
        this.leftName = leftName;
    }

    public void setRightName(MasterNameResultResponse.ProcessDataListBean.ScriptListBean rightName) {
        this.rightName = rightName;
    }
}
