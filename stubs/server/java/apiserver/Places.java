package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the API server stand-in: the city catalogue of apiserver/cities.json (provinces, their
 * cities and some districts), its hot cities, search, and the place a request's coordinates or
 * city name stand for.
 */
class Places {

    /**
     * A catalogue entry below the provinces, or a point away from all of them (no name).
     */
    static class Place {
        final JsonObject json;
        final Place parent;
        final String name;
        final double lat;
        final double lng;

        Place(JsonObject json, Place parent, String name, double lat, double lng) {
            this.json = json;
            this.parent = parent;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }

        String province() {
            Place top = this;
            while (top.parent != null) top = top.parent;
            return top.name;
        }
    }

    final JsonArray all;
    final JsonArray hot = new JsonArray();
    /**
     * Every city and district, in catalogue order: what search, the rankings and weather use.
     */
    final List<Place> cities = new ArrayList<>();

    Places(JsonObject catalogue) {
        all = catalogue.getAsJsonArray("all");
        for (JsonElement province : all) add(province.getAsJsonObject(), null);
        for (JsonElement id : catalogue.getAsJsonArray("hot")) {
            for (Place city : cities) if (city.json.get("city_id").equals(id)) hot.add(city.json);
        }
    }

    private void add(JsonObject json, Place parent) {
        if (parent != null) json.addProperty("primarycity_id", parent.json.get("city_id").getAsString());
        Place place = new Place(json, parent, json.get("city_name").getAsString(),
                json.get("lat").getAsDouble(), json.get("lng").getAsDouble());
        if (parent != null) cities.add(place);
        if (json.has("primarycity_data")) {
            for (JsonElement child : json.getAsJsonArray("primarycity_data")) add(child.getAsJsonObject(), place);
        }
    }

    /**
     * Cities and districts whose own name or whose province's or city's name holds the keyword,
     * each as a chain from its province down to it, the form search results take.
     */
    List<JsonObject> search(String keyword) {
        List<JsonObject> found = new ArrayList<>();
        for (Place city : cities) {
            boolean match = false;
            for (Place p = city; p != null; p = p.parent) match |= !keyword.isEmpty() && p.name.contains(keyword);
            if (!match) continue;
            JsonObject chain = null;
            for (Place p = city; p != null; p = p.parent) {
                JsonObject link = p.json.deepCopy();
                link.remove("primarycity_data");
                if (chain != null) {
                    JsonArray below = new JsonArray();
                    below.add(chain);
                    link.add("primarycity_data", below);
                }
                chain = link;
            }
            found.add(chain);
        }
        return found;
    }

    /**
     * The city or district named so (with or without 市, 区 or 县), or null.
     */
    Place named(String name) {
        for (Place city : cities) if (!name.isEmpty() && bare(city.name).equals(bare(name))) return city;
        return null;
    }

    /**
     * The nearest city or district within half a degree, or else the point itself.
     */
    Place at(double lat, double lng) {
        Place nearest = null;
        double best = 0.25;
        for (Place city : cities) {
            double d = (city.lat - lat) * (city.lat - lat) + (city.lng - lng) * (city.lng - lng);
            if (d <= best) {
                best = d;
                nearest = city;
            }
        }
        return nearest != null ? nearest : new Place(null, null, null, lat, lng);
    }

    private static String bare(String name) {
        return name.replaceAll("[市区县省]$", "");
    }
}
