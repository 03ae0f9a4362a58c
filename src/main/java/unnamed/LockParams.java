/*
 * Builds the parameter map for one analytics event and sends it with an event id through
 * UmengAnalytics. create() seeds hotel id, user id and phone number from UserSession, put() adds
 * pairs and chains, and send() passes the map.
 */
package unnamed;

import java.util.HashMap;

public class LockParams {

    public static final String USER_ID = "user_id";

    public static final String HOTEL_ID = "hotel_id";

    public static final String USER_PHONE = "user_phone";

    public static final String LOCK_NO = "lock_no";

    public static final String ROOM_ID = "room_id";

    public static final long serialVersionUID = 1476068110872011066L;

    private HashMap<String, String> params ;


    private LockParams() {
        params = new HashMap<>(8);
        params.put(HOTEL_ID, "" + UserSession.getHotelId());
        params.put(USER_ID, "" + UserSession.getUserId());
        params.put(USER_PHONE, UserSession.getPhoneNo());
    }

    public static LockParams create(){
        return new LockParams();
    }

    /**
     * Any key already present, including the three seeded at construction, is overwritten.
     */
    public LockParams put(String key, String value){
        params.put(key, value);
        return this;
    }

    public void send (String eventId){
        UmengAnalytics.getInstance().trackEventWithParams(eventId, params);
    }
}
