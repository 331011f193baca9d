package com.obvario.nnzwyh.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.obvario.nnzwyh.entity.InitConfigResponse;

import java.lang.reflect.Type;

/**
 * The envelope's data is the init config object: its text is kept in data and its fields are read
 * into initConfig.
 */
public final class InitConfigResponseDeserializer implements JsonDeserializer<InitConfigResponse> {
    @Override
    public InitConfigResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        InitConfigResponse response = new InitConfigResponse();
        response.setData(json.toString());
        response.setInitConfig(new Gson().fromJson(json, InitConfigResponse.InitConfig.class));
        return response;
    }
}
