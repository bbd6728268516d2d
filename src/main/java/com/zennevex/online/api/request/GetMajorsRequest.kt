/*
 * data is a plain list of MajorsData and is not wrapped in PageData.
 */
package com.zennevex.online.api.request

class GetMajorsRequest : BaseRequest<List<MajorsData>>()
