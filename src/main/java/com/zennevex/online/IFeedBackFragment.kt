/*
 * View contract that adds a feedback-type callback to the list contract.
 */
package com.zennevex.online

interface IFeedBackFragment : IList{
    fun ontainFeedbackType(info:ArrayList<FeedBackItem>)
}
