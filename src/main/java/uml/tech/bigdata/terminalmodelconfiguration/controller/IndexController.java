/*
 * Serves the page view named debug-all.html for GET requests on the root path. The class-level
 * annotation allows cross-origin requests.
 */
package uml.tech.bigdata.terminalmodelconfiguration.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description 欢迎页controller
 */
@Controller
@CrossOrigin
@RequestMapping("")
public class IndexController {

    /**
     * 打开首页
     *
     * @return
     */
    @GetMapping("")
    public ModelAndView index() {
        // The returned ModelAndView carries only a view name and no model attributes.
        return new ModelAndView("debug-all.html");
    }

}
