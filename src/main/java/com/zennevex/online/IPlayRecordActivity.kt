/*
 * View contract whose obtainRecord callback does nothing unless it is overridden.
 */
package com.zennevex.online

import com.pelnerix.mvp_core.base.interfaces.IView

interface IPlayRecordActivity:IView{

    fun obtainRecord(info:PlayRecordItem){

    }
}
