package unnamed

/** Session values the finance-certificate page takes from its url: the app key, the user's name and the app user's name. */
object AppService {
    var activityApp: String? = null
    var userName: String? = null
    var appUserName: String? = null
}
