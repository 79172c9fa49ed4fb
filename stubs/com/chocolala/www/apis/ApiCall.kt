// Stand-in: the Retrofit service interface of the app's content server, which is not in the sources.
// Nothing calls an endpoint, so it declares none.
package com.chocolala.www.apis

interface ApiCall
