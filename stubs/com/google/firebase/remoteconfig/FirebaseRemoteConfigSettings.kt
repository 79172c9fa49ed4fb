// Stand-in: Firebase Remote Config's settings (see FirebaseRemoteConfig.kt beside it); with no
// server to fetch from, the fetch interval has nothing to pace.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings private constructor() {

    class Builder {
        /**
         * Ignores seconds, which Firebase keeps.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
