package com.ixletra.utils;

/**
 * Gathers the strings the app uses to talk to its server, grouped by feature. Two kinds of string
 * are mixed in each group. Some are endpoint paths of the form "Group/action", such as
 * TransferPointHistory. Others are plain parameter or response key names, such as user_unique_id.
 * All fields are public static Strings that are not final, and the history screen reads several of
 * them to build its request and to read the reply.
 */
public class Constants {


    /**
     * Base server address, which ends in a slash, while the endpoint paths below start without
     * one.
     */
    public static String MainUrl="https://api.service.example/";

    /**
     * Key under which the stored user id is sent, for example in the transfer-history request.
     */
    public static String user_unique_id = "user_unique_id";

    /*Common Param*/
    public static String flag = "flag";
    /**
     * Together with flag, message and data, this forms the shared reply envelope. The history
     * screen checks flag for "true", reads data as an array, and shows message otherwise.
     */
    public static String version = "version";
    public static String message = "message";
    public static String data = "data";
    public static String name = "name";

    /*User Registration*/
    public static String generate_otp = "Registration/generate_otp";
    /**
     * Values containing a slash are endpoint paths, while the surrounding plain words are field
     * keys for those requests.
     */
    public static String check_login = "Registration/check_login";
    /**
     * Key values are sent exactly as written, so editing a value changes what the server receives
     * rather than only a local name.
     */
    public static String login_type = "login_type";
    public static String user_registration = "Registration/user_registration";
    public static String hardware = "hardware";
    public static String serial = "serial";
    public static String device_id = "device_id";
    public static String mac_address = "mac_address";
    public static String device_name = "device_name";
    public static String code = "code";
    public static String advertising_id = "advertising_id";
    public static String unique_id = "unique_id";
    public static String first_name = "first_name";
    public static String last_name = "last_name";
    public static String user_password = "user_password";
    public static String mobile_no = "mobile_no";
    public static String mob_imei = "mob_imei";
    public static String mob_imei2 = "mob_imei2";
    public static String country = "country";
    public static String country_code = "country_code";
    public static String refrell_code = "refrell_code";
    public static String gcm_id = "gcm_id";
    public static String otp = "otp";
    public static String required = "required";
    public static String app_name = "app_name";
    public static String text = "text";

    /*Country List*/
    public static String country_List = "Country/country_List";
    /**
     * Key used alongside the country_List endpoint path.
     */
    public static String country_id = "country_id";

    /*Contact Upload*/
    public static String upload_contact = "News/upload_contact";
    /**
     * Field keys for each uploaded contact entry sent with upload_contact.
     */
    public static String contact_mobile_number = "contact_mobile_number";
    public static String contact_name = "contact_name";
    public static String contact_upload_status = "contact_upload_status";

    /*Help*/
    public static String add = "Help_Support/add";
    /**
     * Second help-and-support endpoint, next to add. The help_Q and help_A keys below name
     * question and answer fields.
     */
    public static String report = "Help_Support/report";
    public static String help = "help";
    public static String help_Q = "help_Q";
    public static String help_A = "help_A";
    public static String description = "description";

    /*Balance*/
    public static String get_main_balance = "Registration/get_main_balance";
    /**
     * Response key holding the balance returned by get_main_balance.
     */
    public static String main_balance = "main_balance";
    /*Share message*/
    public static String ApplicationShareMsg = "Registration/ApplicationShareMsg";


    /*Tournament*/
    public static String AlreadyPlayTournament = "Tournament/AlreadyPlayTournament";
    /**
     * Endpoint paths and the field keys used by tournament requests and replies.
     */
    public static String Play_Tournament = "Tournament/Play_Tournament";
    public static String Tournament_Second = "Tournament_Second";
    public static String tournament_id = "tournament_id";
    public static String SelectedColor = "SelectedColor";
    public static String type = "type";
    public static String id = "id";
    public static String color = "color";
    public static String tournament_name = "tournament_name";
    public static String End_Time = "End_Time";
    public static String point = "point";
    public static String you_are_win = "you_are_win";
    public static String win_user = "win_user";
    public static String from_date = "from_date";
    public static String to_date = "to_date";

    /*Tournament result*/
    public static String TournamentResult = "Tournament/TournamentResult";
    /**
     * Key for result data, paired with the TournamentResult and TournamentWinnerList endpoints.
     */
    public static String tournament_result = "tournament_result";
    public static String TournamentWinnerList = "Tournament/TournamentWinnerList";



    /*Credit*/
    public static String TransferPointToFriend = "Credit/TransferPointToFriend";
    /**
     * Endpoint posted to by the transaction history screen with only the user id.
     */
    public static String TransferPointHistory = "Credit/TransferPointHistory";
    public static String remarks = "remarks";
    public static String status = "status";
    public static String date = "date";
    /**
     * Rate and buy/sell list endpoints, which share the amount key below.
     */
    public static String AddChangeRate = "Credit/AddChangeRate";
    public static String DeletePersonalChipsRate = "Credit/DeletePersonalChipsRate";
    public static String PersonalChipsRate = "Credit/PersonalChipsRate";
    public static String BuySellList = "Credit/BuySellList";
    public static String amount = "amount";

    /*Chat*/
    public static String AddChat = "Chat/AddChat";
    /**
     * Chat endpoints, which identify sender and receiver by the from_ and to_ user id keys that
     * follow.
     */
    public static String ChatList = "Chat/ChatList";
    public static String to_user_unique_id = "to_user_unique_id";
    public static String from_user_unique_id = "from_user_unique_id";
    public static String from_user = "from_user";
    public static String MainChatScreen = "Chat/MainChatScreen";


}
