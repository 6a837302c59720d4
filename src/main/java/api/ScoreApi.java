package api;

import java.util.Map;

import retrofit2.Call;

public interface ScoreApi {

    /**
     * The reply is kept as a raw String, not parsed into NetResponse. The path ends in .php
     * followed by a slash.
     */
    @i0.e
    @i0.o_2("/dafen.php/")
    Call<String> fetchScore(@i0.d_2 Map<String, Object> queryMap);
}
