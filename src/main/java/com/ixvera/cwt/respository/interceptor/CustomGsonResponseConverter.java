/*
 * Converts a Retrofit response body into T with a Gson TypeAdapter, after removing JSON fields
 * whose value is an empty array "[]". A body that contains no "[]", or is only "[]", is parsed
 * unchanged. Any other body is split on commas and rebuilt from the pieces that do not hold an
 * empty array.
 */
package com.ixvera.cwt.respository.interceptor;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class CustomGsonResponseConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;

    CustomGsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        try {
            String response = value.string();
            // A bare "[]" body takes this path too, so a top-level empty array is parsed as is.
            if (!response.contains("[]") || "[]".equals(response.trim())) {
                return adapter.fromJson(response);    //返回解析后的数据
            }
            // For example, {"a":1,"b":[],"c":2} splits into {"a":1 then "b":[] then "c":2}.
            String[] responses = response.split(",");
            //统一返回结果
            String result = "";
            for (int i = 0; i < responses.length; i++) {
                if (!responses[i].contains("[]")) {
                    // After an opening brace kept from an empty-array piece, no comma is added, so
                    // the brace is not followed by ",".
                    if (result.endsWith("{")) {
                        result = result + responses[i];
                    } else {
                        result = result + "," + responses[i];
                    }
                } else {
                    // A piece like {"b":[] keeps only its text up to the last "{", so the object
                    // still opens. A piece ending in "[]" with no "{", like "b":[], is dropped
                    // entirely.
                    if (responses[i].endsWith("[]") && responses[i].contains("{")) {
                        result = result + "," + responses[i].substring(0, responses[i].lastIndexOf("{") + 1);
                    }
                    // A piece like "b":[]} keeps any "{" prefix and then the text after the first
                    // "]", so the closing braces survive.
                    if (!responses[i].endsWith("[]") && responses[i].contains("}")) {
                        if (responses[i].contains("{")) {
                            result = result + "," + responses[i].substring(0, responses[i].lastIndexOf("{") + 1);
                        }
                        result = result + responses[i].substring(responses[i].indexOf("]") + 1, responses[i].length());
                    }
                }
            }
            // Every appended piece starts with a comma. In the example, ,{"a":1,"c":2} becomes
            // {"a":1,"c":2}.
            result = result.substring(1, result.length());      //移除字符串第一位的逗号
            return adapter.fromJson(result);
        }catch (Exception e){
            throw new RuntimeException(e.getMessage());
        }finally {
            // The body is closed on success and on failure.
            value.close();
        }

    }

}
