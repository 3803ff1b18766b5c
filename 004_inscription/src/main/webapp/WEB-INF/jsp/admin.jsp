<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/portlet_2_0" prefix="portlet" %>
<%@ taglib uri="http://www.springframework.org/tags/form" prefix="form" %>

<portlet:actionURL var="actionUrl" />

<form:form modelAttribute="adminModel" action="${actionUrl}" method="post">
    <label for="destinataire">Destinataire</label>
    <form:input path="destinataire" id="destinataire" />
    <input type="submit" value="OK" />
</form:form>
